// Stands in for the app-level mapper the data-binding compiler generates; DataBindingUtil instantiates it.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // the feature (app) package: MergedDataBinderMapper loads its DataBinderMapperImpl when first asked
    addMapper("com.dormelin.weeye");
    // the base library's layouts (the app mapper names it among its dependencies; while that one is out, it is added here)
    addMapper(new com.fenrofen.base.DataBinderMapperImpl());
  }
}
