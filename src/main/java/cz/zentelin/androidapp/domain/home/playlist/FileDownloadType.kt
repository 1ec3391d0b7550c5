package cz.zentelin.androidapp.domain.home.playlist

/**
 * Distinguishes the two kinds of downloadable files: images and sounds.
 */
enum class FileDownloadType {
    IMAGE, SOUND
}
