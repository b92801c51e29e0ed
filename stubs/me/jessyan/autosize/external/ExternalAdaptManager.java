// Stand-in for AndroidAutoSize (me.jessyan.autosize) ExternalAdaptManager, written from the app's
// calls: records the activities that must not be adapted.
package me.jessyan.autosize.external;

import java.util.ArrayList;
import java.util.List;

public class ExternalAdaptManager {
    private final List<String> mCancelAdaptList = new ArrayList<>();

    public synchronized ExternalAdaptManager addCancelAdaptOfActivity(Class<?> targetClass) {
        if (targetClass == null) {
            throw new NullPointerException("targetClass == null");
        }
        if (!mCancelAdaptList.contains(targetClass.getCanonicalName())) {
            mCancelAdaptList.add(targetClass.getCanonicalName());
        }
        return this;
    }
}
