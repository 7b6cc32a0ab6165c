/*
 * Observable whose constructor builds the fetch-conference label text for conferences into an
 * observable field and logs any exception the lookup throws; the context argument is not used.
 */
package app.content.loader;

import android.content.Context;

import androidx.databinding.ObservableField;

import com.talbevel.app.ui.R;
import com.talbevel.app.util.ApplicationUtil;

import java.util.Observable;

public class ConferenceLoader extends Observable {
    public ConferenceLoader(Context context) {
        try {
            new ObservableField<>(ApplicationUtil.getLabelString(R.string.fetch_conference, new String[]{"conferences"}, 1));
        } catch (Exception e) {
            ApplicationUtil.loggerInfo(e);
        }
    }
}
