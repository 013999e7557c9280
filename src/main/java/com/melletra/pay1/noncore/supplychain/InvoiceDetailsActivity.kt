/*
 * Shows one invoice received as the Parcelable extra "invoiceDetails". Its timestamp is split into
 * a date part and a time part, and the date is reformatted before display. The invoice number and
 * amount are shown, with the amount prefixed by the currency string resource. The invoice image is
 * loaded with Glide using a placeholder drawable. Close finishes the screen, and share sends the
 * image URL as plain text through a chooser.
 */
package com.melletra.pay1.noncore.supplychain

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dranono.pay1.BaseScreenshotActivity
import com.melletra.pay1.noncore.R
import com.melletra.pay1.noncore.databinding.ActivityInvoiceDetailsBinding
import com.melletra.pay1.noncore.supplychain.module.InvoiceDetails
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

class InvoiceDetailsActivity : BaseScreenshotActivity() {
    private lateinit var viewBinding: ActivityInvoiceDetailsBinding

    /**
     * Converts a numeric year-month-day string into day, short month name and year, using the
     * default locale for the month name. Returns null when parsing fails, so the date field is
     * then left empty.
     */
    fun formatdate(fdate: String?): String? {
        val sourceFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd")
        val targetFormat: DateFormat = SimpleDateFormat("dd-MMM-yyyy")
        var date: Date? = null
        var formattedDate: String? = null
        try {
            date = sourceFormat.parse(fdate)

            formattedDate = targetFormat.format(date)
        } catch (e: ParseException) {
        }
        return formattedDate
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityInvoiceDetailsBinding.inflate(layoutInflater)
        val view: View = viewBinding.root
        setContentView(view)
        // The !! throws if the screen is opened without this extra.
        val invoiceDetails = intent.getParcelableExtra<InvoiceDetails>("invoiceDetails")!!
        // The timestamp must hold a date and a time separated by a space; without a space, index 1
        // below is out of bounds and throws.
        val date = invoiceDetails.timeStamp.split(" ")[0]
        val time = invoiceDetails.timeStamp.split(" ")[1]
        viewBinding.txtDate.setText(formatdate(date))
        viewBinding.txtInvoiceNumber.setText(invoiceDetails.invoiceID.toString())
        viewBinding.txtTime.setText(time)
        viewBinding.txtAmount.setText("${getString(R.string.Rs)}${invoiceDetails.amount}")
        Glide.with(viewBinding.imgBg)
            .load(invoiceDetails.imageUrl)
            .apply(
                RequestOptions()
                    .placeholder(R.drawable.default_team_fc_2)
            )
            .into(viewBinding.imgBg)

        viewBinding.imgClose.setOnClickListener {
            finish()
        }
        viewBinding.txtShare.setOnClickListener {
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "text/plain"
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Invoice")
            // The chooser shares the image link as text, not the image file itself.
            shareIntent.putExtra(Intent.EXTRA_TEXT, invoiceDetails.imageUrl)
            startActivity(Intent.createChooser(shareIntent, "Invoice"))
        }


    }
}
