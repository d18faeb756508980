// Kotlin's FileTreeWalk (kotlin.io) under its short obfuscated name, as File.deleteRecursively builds it: every file and
// directory under start, bottom up, so a directory comes after its contents.
package dn

import java.io.File

class i_2(start: File) : Sequence<File> by start.walkBottomUp()
