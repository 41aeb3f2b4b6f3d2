/*
 * Integration tests that start one embedded single-node Elasticsearch cluster for the whole class,
 * run the report loader and Kibana utility against it, then check the resulting indices. Every
 * document count goes through a refresh first.
 */
package org.Obnerio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.nio.file.Files;

import org.codelibs.elasticsearch.runner.ElasticsearchClusterRunner;
import org.elasticsearch.common.settings.Settings;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class KibanaDataPostTest
{
	private static ElasticsearchClusterRunner runner = new ElasticsearchClusterRunner();

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@BeforeClass
	public static void start()
	{
		// The node listens from HTTP port 9199 and stores data under target/es.
		runner.build(ElasticsearchClusterRunner.newConfigs().numOfNode(1).baseHttpPort(9199).basePath("target/es"));
		runner.ensureYellow();
	}

	@AfterClass
	public static void stop() throws Exception
	{
		runner.close();
		// The node is closed before its data directory is removed.
		runner.clean();
	}

	private long count(String index)
	{
		// Without a refresh, just-indexed documents may not be searchable yet and the count could
		// read zero.
		runner.refresh();
		return runner.count(index).getHits().getTotalHits().value;
	}

	@Test
	public void recordWithStatusIsPostedToMarketing() throws Exception
	{
		AnalysisObject ob = new AnalysisObject();
		ob.put("test", "login");
		EsReportLoader.postRecords(ob, "PASS");
		assertEquals(1, count("marketing"));
	}

	@Test
	public void recentIndicesAreDeletedAndJsonReportsPosted() throws Exception
	{
		runner.createIndex("automationreportrecent1", Settings.EMPTY);
		for (String name : new String[] { "a.json", "b.json", "c.txt" })
		{
			// Only the two .json files should be posted, which is why the expected count is 2, not
			// 3.
			Files.write(folder.newFile(name).toPath(), ("{\"test\":\"" + name + "\"}").getBytes());
		}
		// This prefix must remove automationreportrecent1, as asserted below.
		KibanaUtility.deleteindex("automationreportrecent");
		KibanaUtility.postAllFile(folder.getRoot().getPath());
		assertFalse(runner.indexExists("automationreportrecent1"));
		assertEquals(2, count("mkmr1"));
	}
}
