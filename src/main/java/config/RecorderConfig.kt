package config

/** Settings source handed to a segment recorder; the trusted clock holder provides it. */
interface RecorderConfig
