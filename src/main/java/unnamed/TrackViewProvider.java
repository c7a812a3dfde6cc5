package unnamed;

import com.drarovan.ramona.core.RamonaContext;

/** Gives the view of the selected track and the context it lives in. */
public interface TrackViewProvider {
    /**
     * The view of the track selected at the time of the call.
     */
    TrackView getTrackView();

    RamonaContext getRamonaContext();
}
