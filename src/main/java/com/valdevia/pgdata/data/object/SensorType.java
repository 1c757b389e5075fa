package com.valdevia.pgdata.data.object;

/**
 * Constant names are used exactly as written, so renaming one changes its name() value.
 */
public enum SensorType {
    chb_lin_ac,
    chb_gra,
    chb_gyr_unc
}
