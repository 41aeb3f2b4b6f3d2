package org.Obnerio;

import org.apache.log4j.Logger;

import com.fasterxml.jackson.databind.ObjectMapper;

public class EsReportLoader {

	public static int index = 1;
	private static Logger log = Logger.getLogger(KibanaUtility.class);


	public static void postRecords(AnalysisObject ob, String status) throws Exception {

		String header1 = null, header2 = null;
		if (status != null) {

			header1 = "{\"index\":{\"_index\":\"marketing\",\"_type\":\"simple\"}}\n";
			header2 = "{\"index\":{\"_index\":\"marketing\",\"_type\":\"simple\"}}\n";

		} else {
			header1 = "{\"index\":{\"_index\":\"mkmr1\",\"_type\":\"simple\"}}\n";
			header2 = "{\"index\":{\"_index\":\"mkmr1\",\"_type\":\"simple\"}}\n";
		}
		KibanaUtility.postindex(header1 + new ObjectMapper().writeValueAsString(ob) + "\n");
	}
}
