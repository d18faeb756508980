package app.sorting

import java.io.File

/** Orders segment files "<index>.<ext>" by their numeric index; other names sort first by name. */
class FileComparator(kind: Int) : Comparator<File> {
    override fun compare(a: File, b: File): Int =
        compareValuesBy(a, b, { it.name.substringBefore(".").toIntOrNull() }, { it.name })
}
