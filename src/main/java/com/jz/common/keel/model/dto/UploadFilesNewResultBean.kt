/*
 * Upload reply listing each stored file's path; the static helper flattens it to strings.
 */
package com.jz.common.keel.model.dto

class UploadFilesNewResultBean {
    var files: List<UploadedFile>? = null

    class UploadedFile {
        var path: String? = null
    }

    companion object {
        /**
         * The addresses of the uploaded files, in order; empty without files.
         */
        @JvmStatic
        fun getFilePathList(files: List<UploadedFile>?): List<String> {
            // Entries whose path is null are dropped, so the list can be shorter than files.
            return files?.mapNotNull { it.path } ?: emptyList()
        }
    }
}
