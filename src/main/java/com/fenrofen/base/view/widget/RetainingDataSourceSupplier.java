package com.fenrofen.base.view.widget;

import com.facebook.common.internal.Supplier;
import com.facebook.datasource.DataSource;

/**
 * Fresco's retaining supplier: the drawee keeps showing the last image while setSupplier swaps in
 * the request for the next one.
 */
public class RetainingDataSourceSupplier<T> extends com.facebook.datasource.RetainingDataSourceSupplier<T> {
    public void setSupplier(Supplier<DataSource<T>> supplier) {
        replaceSupplier(supplier);
    }
}
