package w3;

/** Stand-in for the consent types under their R8 name; values() order is the order of the consent string. */
public enum m5_2 {
    AD_STORAGE,
    ANALYTICS_STORAGE
}
