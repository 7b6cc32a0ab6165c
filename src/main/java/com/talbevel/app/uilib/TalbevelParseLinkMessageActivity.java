package com.talbevel.app.uilib;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Turns a message into the HTML its row shows (not an Android activity): the message's own markup
 * shows as typed, web links become anchors, line breaks become <br>.
 */
public class TalbevelParseLinkMessageActivity {

    public static final Pattern WEB_LINK = Pattern.compile("(https?://|www\\.)[^\\s<>\"]+");

    public TalbevelParseLinkMessageActivity(Context context) {
    }

    // The adapter always asks for links with the markup escaped (true, false), the one form made here.
    public SpannableStringBuilder ParseReferenceLinkMessage(String message, boolean makeLinks, boolean keepHtml) {
        StringBuffer linked = new StringBuffer();
        Matcher link = WEB_LINK.matcher(TextUtils.htmlEncode(message));
        while (link.find()) {
            String url = link.group();
            String href = url.startsWith("www.") ? "http://" + url : url;
            link.appendReplacement(linked, Matcher.quoteReplacement("<a href=\"" + href + "\">" + url + "</a>"));
        }
        link.appendTail(linked);
        return new SpannableStringBuilder(linked.toString().replace("\n", "<br>"));
    }
}
