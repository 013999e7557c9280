/*
 * Lists the materials of one training entry, received as a JSON array string in the "materialData"
 * extra, with one tappable TextView per element. A tap re-parses the same extra and finds the
 * element through the index stored in the view's tag. It then opens the element by its type: an
 * image in an overlay loaded with Glide, a video in the VideoView, or a PDF in an external viewer.
 * The overlay stays visible until imgClose hides it.
 */
package com.dranono.pay1.lib.UIComponent

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import android.widget.VideoView
import com.bumptech.glide.Glide
import com.dranono.pay1.BaseScreenshotActivity
import com.dranono.pay1.R
import com.dranono.pay1.databinding.ActivityTraningVideoDetailsAvtivityBinding
import org.json.JSONArray
import org.json.JSONObject

class TraningVideoDetailsActivity : BaseScreenshotActivity() {

    private lateinit var viewBinding: ActivityTraningVideoDetailsAvtivityBinding
    private var  mContext: Context? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityTraningVideoDetailsAvtivityBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        mContext = this
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = getString(R.string.training_videos)

        setData()

        viewBinding.imgClose.setOnClickListener{
            
            viewBinding.rrImageParent.visibility = View.GONE
        }
    }

    private fun setData(){
        // Each element needs "description", "type" and "material" fields, because getString throws
        // JSONException when a field is missing.
        val materialData = intent.getStringExtra("materialData")
        val jDataArray = JSONArray(materialData)
        val length: Int = jDataArray.length()
        for (index in 0 until length){
            val inflater =
                this.applicationContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val tv_label = inflater.inflate(R.layout.item_training_video, null) as TextView
            val materialObject = JSONObject(jDataArray.getJSONObject(index).toString())
            var description = materialObject.getString("description")
            // A description that is empty or only whitespace is shown as "NA".
            if(description.isBlank()){
                description = "NA"
            }
            tv_label.text = description
            // The element's array index is stored as a string so that the click listener can find
            // the element again.
            tv_label.tag = index.toString()
            tv_label.setOnClickListener(clickInLinearLayout())
            viewBinding.llParent.addView(tv_label)
        }
    }

    private fun clickInLinearLayout(): View.OnClickListener? {
        return View.OnClickListener { view ->
            val position: Int = view.tag.toString().toInt()
            val materialData = intent.getStringExtra("materialData")
            val jDataArray = JSONArray(materialData)
            val materialObject = JSONObject(jDataArray.getJSONObject(position).toString())
            // The type is compared case-sensitively against exactly "Image", "Video" and "PDF",
            // and any other value does nothing.
            if (materialObject.getString("type") == "Image") {
                viewBinding.rrImageParent.visibility = View.VISIBLE
                // The material string is used as the image source. The overlay stays visible until
                // the close button hides it.
                Glide.with(mContext!!).load(materialObject.getString("material")).into(viewBinding.imgMaterail)
            } else if(materialObject.getString("type") == "Video"){
                // initialise Video player
                val videoview = findViewById<VideoView>(R.id.exerciseVideo)
                videoview.visibility = View.VISIBLE
                // The material string is used as the video path or URL, and playback starts at
                // once.
                videoview.setVideoPath(materialObject.getString("material"))
                videoview.start()

            } else if(materialObject.getString("type") == "PDF"){
                // This local intent shadows the activity's intent property inside this branch
                // only.
                val intent = Intent(Intent.ACTION_VIEW)
                intent.setDataAndType(Uri.parse(materialObject.getString("material")), "application/pdf")
                // With NO_HISTORY, the viewer activity is not kept on the back stack once the user
                // leaves it.
                intent.flags = Intent.FLAG_ACTIVITY_NO_HISTORY
                startActivity(intent)
            }

        }
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The action bar Up arrow closes this screen, and the superclass result is still returned.
        if(item.itemId == android.R.id.home){
            finish()
        }
        return super.onOptionsItemSelected(item)
    }
}
