// Stand-in for the class that the data-binding compiler generates in each app: the merged mapper
// that starts from the app's own mapper (app.databinding.DataBinderMapperImpl).
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {

    DataBinderMapperImpl() {
        addMapper(new app.databinding.DataBinderMapperImpl());
    }
}
