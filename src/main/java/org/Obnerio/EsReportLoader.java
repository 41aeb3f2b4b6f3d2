/*
 * Turns one AnalysisObject into a single-document Elasticsearch bulk body and sends it through
 * KibanaUtility.postindex.
 */
package org.Obnerio;

import org.apache.log4j.Logger;

import com.fasterxml.jackson.databind.ObjectMapper;

public class EsReportLoader {

	public static int index = 1;
	private static Logger log = Logger.getLogger(KibanaUtility.class);


	public static void postRecords(AnalysisObject ob, String status) throws Exception {

		String header = null;
		// Any non-null status, even an empty string, routes the record to "marketing"; null sends
		// it to "mkmr1".
		if (status != null) {

			header = "{\"index\":{\"_index\":\"marketing\",\"_type\":\"simple\"}}\n";

		} else {
			header = "{\"index\":{\"_index\":\"mkmr1\",\"_type\":\"simple\"}}\n";
		}
		// The bulk API needs the action line and the document line each ending in a newline, so
		// both separators are required.
		KibanaUtility.postindex(header + new ObjectMapper().writeValueAsString(ob) + "\n");
	}
}
