/*
 * Entry point: deletes indices prefixed "automationreportrecent", then bulk-loads each .json file
 * in the working directory.
 */
package org.Obnerio;

public class KibanaDataPost
{

	public static void main(String[] args)
	{

		try
		{
			KibanaUtility.deleteindex("automationreportrecent");
			KibanaUtility.postAllFile(".");

		}
		catch (Exception e)
		{

			System.out.println(e.fillInStackTrace());
		}

		finally
		{

			System.exit(0);
		}

	}
}
