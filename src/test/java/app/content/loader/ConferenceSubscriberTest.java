/*
 * Checks that a ConferenceSubscriber built from numeric arguments exposes them as a
 * CommunityDetail, with the id and date fields held as decimal strings. It also checks that the
 * conference-fetch label resolves to its English text after a ConferenceLoader has been made.
 */
package app.content.loader;

import static org.junit.Assert.assertEquals;

import com.talbevel.app.ui.R;
import com.talbevel.app.util.ApplicationUtil;

import app.content.core.model.CommunityDetail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConferenceSubscriberTest {

    @Test
    public void subscriberHoldsItsConferenceWithDecimalIds() {
        // The arguments are title, conference id, organizer id, month date, start date, venue id
        // and post id, in that order; every number except the venue id must come back as its
        // decimal string, so 42 becomes "42".
        ConferenceSubscriber subscriber = new ConferenceSubscriber("Spring Forum", 42, 7, 5, 1700000000, 3, "post-9",
                ApplicationUtil.getApplicatioContext());
        CommunityDetail detail = subscriber.conferenceDetail.get();
        assertEquals("Spring Forum", detail.title);
        assertEquals("42", detail.conferenceId);
        assertEquals("7", detail.organizerId);
        assertEquals("5", detail.monthDate);
        assertEquals("1700000000", detail.startDateUtc);
        assertEquals(3, detail.venueId);
        assertEquals("post-9", detail.postId);
    }

    @Test
    public void conferenceLoaderLabelNamesTheConferences() {
        // The loader is made and then dropped before the lookup, and the assertion reads the label
        // through ApplicationUtil rather than from the loader.
        new ConferenceLoader(ApplicationUtil.getApplicatioContext());
        assertEquals("Fetching conferences...",
                ApplicationUtil.getLabelString(R.string.fetch_conference, new String[]{"conferences"}, 1));
    }
}
