/*
 * Wraps a ProductCategory2Adapter as the OnItemClickListener of a ProductCategory3Adapter.
 * ProductCategory3ClickListener casts to this type and reads the stored adapter for its source tag
 * and fragment references.
 */
package app.ui.listeners2;

import com.pelvovo.android.atomypp.views.adapters.ProductCategory2Adapter;
import com.pelvovo.android.atomypp.views.adapters.ProductCategory3Adapter;

public class ProductCategory2ClickForwarder implements ProductCategory3Adapter.OnItemClickListener {
    public final ProductCategory2Adapter adapter;

    public ProductCategory2ClickForwarder(final ProductCategory2Adapter adapter) {
        this.adapter = adapter;
    }

}
