/*
 * View contract for the card screen; it adds a call that shows a card list together with the
 * current id.
 */
package app.medicalcard.di;

import app.ui.common.TypedListView;

import com.jess.arms.mvp.IView;

import java.util.List;

public interface MedicalCardView extends IView, TypedListView {

    void showCards(List data, int currentId);
}
