package com.talbevel.app.uilib;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Turns a message into the HTML its row shows (not an Android activity): web links become
 * anchors, line breaks become <br>.
 */
public class TalbevelParseLinkMessageActivity {

    public static final Pattern WEB_LINK = Pattern.compile("(https?://|www\\.)[^\\s<>\"]+");

    public Context context;

    public TalbevelParseLinkMessageActivity(Context context) {
        this.context = context;
    }

    // keepHtml false shows the message's own markup as typed instead of applying it.
    public SpannableStringBuilder ParseReferenceLinkMessage(String message, boolean makeLinks, boolean keepHtml) {
        String html = keepHtml ? message : TextUtils.htmlEncode(message);
        if (makeLinks) {
            StringBuffer linked = new StringBuffer();
            Matcher link = WEB_LINK.matcher(html);
            while (link.find()) {
                String url = link.group();
                String href = url.startsWith("www.") ? "http://" + url : url;
                link.appendReplacement(linked, Matcher.quoteReplacement("<a href=\"" + href + "\">" + url + "</a>"));
            }
            link.appendTail(linked);
            html = linked.toString();
        }
        return new SpannableStringBuilder(html.replace("\n", "<br>"));
    }
}
