package androidx.databinding;

/**
 * The mapper the data-binding compiler generates into every data-binding app; DataBindingUtil
 * instantiates it by this name. It joins the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new ohc.app.bello.DataBinderMapperImpl());
  }
}
