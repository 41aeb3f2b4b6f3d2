/*
 * Looks up settings in resources/Kibana.properties under the current working directory.
 */
package org.Obnerio;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Properties;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

public class ReadProperties
{
	private static Properties prop;

	public ReadProperties()
	{

	}

	public static String getProp(String key)
			throws ParserConfigurationException, SAXException, IOException
	{
		// The file is loaded again on every lookup, so each call rereads it and fails with
		// IOException if it is missing.
		LoadsPropFile();
		// Returns null when the key is absent.
		return prop.getProperty(key);
	}

	private static void LoadsPropFile() throws IOException
	{
		File file = new File(System.getProperty("user.dir")+"/resources/Kibana.properties");
		try (FileInputStream fis = new FileInputStream(file))
		{
			prop = new Properties();
			prop.load(fis);
		}
	}
}
