package androidx.databinding;

// What the data-binding compiler generates for the app: the mappers of its two layout packages.
public class DataBinderMapperImpl extends MergedDataBinderMapper {

    public DataBinderMapperImpl() {
        addMapper(new com.talbevel.app.uilib.DataBinderMapperImpl());
        addMapper(new com.talbevel.app.ui.DataBinderMapperImpl());
    }
}
