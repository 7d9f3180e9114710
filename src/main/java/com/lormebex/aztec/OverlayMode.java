package com.lormebex.aztec;

/**
 * scanMode selects the mode. Only OM_MWOVERLAY makes the capture activity add and remove the
 * overlay.
 */
enum OverlayMode {
    OM_IMAGE,
    OM_MWOVERLAY, // use MWOverlay class
    OM_NONE
}
