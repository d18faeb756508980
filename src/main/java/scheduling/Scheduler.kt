package scheduling

/** The component's name for the JSON mapper a contacts session is built on (json.JsonMapper). */
interface Scheduler
