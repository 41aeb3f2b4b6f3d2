/*
 * Sends Elasticsearch requests through the low-level REST client, building a new client from
 * ReadProperties for every request, so the properties file is reread each time.
 */
package org.Obnerio;

import java.io.File;

import org.apache.http.HttpHost;
import org.apache.log4j.Logger;
import org.elasticsearch.client.Request;
import org.elasticsearch.client.Response;
import org.elasticsearch.client.RestClient;
import org.elasticsearch.client.RestClientBuilder;

import com.fasterxml.jackson.databind.ObjectMapper;

public class KibanaUtility
{
	private static Logger logger = Logger.getLogger(KibanaUtility.class);

	public static RestClientBuilder getClient() throws Exception
	{
		return RestClient
				.builder(new HttpHost(ReadProperties.getProp("host"), Integer.parseInt(ReadProperties.getProp("port")),
						ReadProperties.getProp("protocal")));
	}

	public static Response deleteindex(String index) throws Exception
	{
		System.out.println("DELETE INDEX");
		
		// The trailing "*" makes this a wildcard delete of every index whose name starts with the
		// given prefix.
		Request request = new Request("DELETE",  index+"*");
		System.out.println("completed INDEX");
		return getClient().build().performRequest(request);
	}

	public static Response postindex(String entity) throws Exception
	{

		// The entity must already be in newline-delimited bulk format, as EsReportLoader builds
		// it.
		Request request = new Request("POST", "_bulk");
		request.setJsonEntity(entity);
		System.out.println(entity);

		return getClient().build().performRequest(request);
	}

	public static void postAllFile(String path) throws Exception
	{
		for (File file : new File(path).listFiles())
		{
			// Only regular files ending in ".json" are loaded; subdirectories are not searched.
			if (file.isFile() && file.getName().endsWith(".json"))
			{
				// Each file must hold one AnalysisObject; the null status sends it to the "mkmr1"
				// index.
				EsReportLoader.postRecords(new ObjectMapper().readValue(file, AnalysisObject.class), null);
			}
		}
	}

}
