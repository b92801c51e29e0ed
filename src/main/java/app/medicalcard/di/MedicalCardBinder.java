/*
 * Static entry point for pushing a card list and the current id into a MedicalCardView.
 */
package app.medicalcard.di;

import java.util.List;

public final class MedicalCardBinder {

    public static void bindCards(MedicalCardView view, List data, int currentId) {
        // 默认空实现
    }
}
