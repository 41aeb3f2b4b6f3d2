/*
 * A string-keyed map of values that keeps entries in insertion order.
 */
package org.Obnerio;

import java.util.LinkedHashMap;

public class AnalysisObject extends LinkedHashMap<String, Object>
{
}
