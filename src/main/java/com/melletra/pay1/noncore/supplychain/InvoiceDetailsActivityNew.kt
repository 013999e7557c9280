/*
 * Shows one invoice record handed over by the launching intent: a name, a time string and the slip
 * image, with buttons to close the screen or share the slip's URL. onCreate reads the "khata"
 * parcelable and the "name" string extras, binds them to the layout and sets up both click
 * handlers.
 */
package com.melletra.pay1.noncore.supplychain

import android.content.Intent
import android.os.Bundle
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dranono.pay1.BaseSplitActivity
import com.melletra.pay1.noncore.R
import com.melletra.pay1.noncore.databinding.ActivityInvoiceDetailsNewBinding
import com.melletra.pay1.noncore.supplychain.module.KhataDetailsNew
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

class InvoiceDetailsActivityNew : BaseSplitActivity() {

    private lateinit var viewBinding: ActivityInvoiceDetailsNewBinding

    /**
     * Turns a "yyyy-MM-dd" string into "dd-MMM-yyyy" with the default locale's month abbreviation,
     * and returns null when parsing throws ParseException.
     */
    fun formatdate(fdate: String?): String? {
        val fmt: DateFormat = SimpleDateFormat("yyyy-MM-dd")
        val fmtOut = SimpleDateFormat("dd-MMM-yyyy")
        var formatted: String? = null
        try {
            val date: Date = fmt.parse(fdate)
            formatted = fmtOut.format(date)
        } catch (pe: ParseException) {
        }
        return formatted
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityInvoiceDetailsNewBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)


        // The !! makes the screen crash on launch if the caller omits the "khata" extra, so every
        // launcher must supply it.
        val khataDetail =
            intent.getParcelableExtra<KhataDetailsNew>("khata")!!

        viewBinding.txtName.setText(intent.getStringExtra("name"))
        viewBinding.txtDateTime.setText(khataDetail.time)


        // The placeholder stays visible until the slip image at slip_url has loaded.
        Glide.with(viewBinding.imgBg)
            .load(khataDetail.slip_url)
            .apply(RequestOptions().placeholder(R.drawable.default_team_fc_2))
            .into(viewBinding.imgBg)
        viewBinding.imgClose.setOnClickListener {
            finish()
        }
        viewBinding.imgShare.setOnClickListener {
            // Only the slip's URL is sent, as plain text, and the chooser lets the user pick the
            // receiving app each time.
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "text/plain"
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Invoice")
            shareIntent.putExtra(
                Intent.EXTRA_TEXT, khataDetail.slip_url
            )
            startActivity(
                Intent.createChooser(
                    shareIntent, "Invoice"
                )
            )
        }
    }

}
