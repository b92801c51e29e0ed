package app.area;

/**
 * Receives the region tree loaded by {@link app.area.service.AreaService#fetchAllAreas}, as the
 * JSON text of the response's "data" member, or null when the request fails.
 */
public interface AddressPickerCallback {
    void onAreasLoaded(String areasJson);
}
