package time

/** The context-bound source the component provides to the deep-link screen (built as jobs.JobSource). */
interface TimeSource
