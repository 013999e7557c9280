/*
 * Receives pdfmyxml document results: completion is ignored and errors print their stack trace.
 */
package com.dranono.pay1.ui.complaint

import com.hendrix.pdfmyxml.PdfDocument
import java.io.File

class PdfSaveCallback : PdfDocument.Callback {
    override fun onComplete(file: File) {
    }

    override fun onError(e: Exception) {
        e.printStackTrace()
    }
}
