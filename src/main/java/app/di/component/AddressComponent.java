/*
 * Built from an AppComponent and an AddressView through the builder, then used by the two address
 * screens to fill their injected fields.
 */
package app.di.component;

import app.contract.AddressView;
import com.app.hongxinglin.ui.user.activity.AddressModifyActivity;
import com.app.hongxinglin.ui.user.activity.MyAddressActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * Injects the address list and address edit screens; DaggerAddressComponent is the implementation.
 */
public interface AddressComponent {
    void injectMyAddress(MyAddressActivity myAddressActivity);

    void injectAddressModify(AddressModifyActivity addressModifyActivity);

    /**
     * Both setters return the builder, so calls chain before build.
     */
    interface AddressComponentBuilder {
        AddressComponentBuilder appComponent(AppComponent appComponent);

        AddressComponentBuilder module(AddressView module);

        AddressComponent build();
    }
}
