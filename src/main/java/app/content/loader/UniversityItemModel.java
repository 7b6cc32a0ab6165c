/*
 * Data-binding observable wrapping one UniversityDTO for display; the context argument is accepted
 * but not stored.
 */
package app.content.loader;

import android.content.Context;

import androidx.databinding.BaseObservable;

import com.talbevel.app.bean.UniversityDTO;

/**
 *To display online information of a detail
 */
public class UniversityItemModel extends BaseObservable {
    public UniversityDTO university;

    public UniversityItemModel(UniversityDTO university, Context context) {
        this.university = university;
    }
}
