/*
 * Runs a pull parser over the XML string and stops at the first sentence element that carries
 * total_score.
 */
package com.dorriren.www.xml;

import android.util.Log;
import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;

import java.io.StringReader;

/**
 * 解析评测返回的 XML：total_score 取 sentence 的 total_score
 */
public class XmlResultParser {

    public Result parse(String xml) {
        Result result = new Result();
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(new StringReader(xml));
            // Tags without the attribute are skipped and scanning goes on. Example: <sentence
            // total_score="85.5"> sets 85.5 and ends the loop.
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG && "sentence".equals(parser.getName())) {
                    String score = parser.getAttributeValue(null, "total_score");
                    if (score != null) {
                        result.total_score = Float.parseFloat(score);
                        break;
                    }
                }
            }
        } catch (Exception e) {
            // Malformed XML, a non-numeric score or a null string all land here, and the result
            // keeps total_score 0.
            Log.e("XmlResultParser", "parse: " + e.getMessage());
        }
        return result;
    }
}
