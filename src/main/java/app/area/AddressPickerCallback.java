/*
 * Single-method listener that receives the full region tree as raw JSON text once loading
 * finishes.
 */
package app.area;

/**
 * Receives the region tree loaded by {@link app.area.service.AreaService#fetchAllAreas}, as the
 * JSON text of the response's "data" member.
 */
public interface AddressPickerCallback {
    void onAreasLoaded(String areasJson);
}
