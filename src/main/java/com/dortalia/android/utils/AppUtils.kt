/*
 * Shared stateless helpers for the app's screens, grouped in one object so callers, including Java
 * and data binding through the @JvmStatic members, can reach them without an instance. They cover
 * soft-keyboard and snackbar handling, the network check, visibility flags for intro pages, date
 * parsing and formatting, and conversions between dp, pixels and screen sizes. They also render
 * drawables and inflated marker layouts to bitmaps for the map, build image-proxy URLs, and style
 * chips for map categories. The methods are largely independent; the exceptions are logout and the
 * duration text, which read or clear Prefs, and chip creation, which uses the Int dpToPx.
 */
package com.dortalia.android.utils

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.net.ConnectivityManager
import android.text.TextUtils
import android.text.format.DateUtils
import android.util.DisplayMetrics
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.google.android.material.chip.Chip
import com.google.android.material.snackbar.Snackbar
import com.mapbox.mapboxsdk.annotations.Icon
import com.mapbox.mapboxsdk.annotations.IconFactory
import com.dortalia.android.R
import com.dortalia.android.databinding.FragmentVenueDetailsMapBinding
import com.dortalia.android.model.Amenity
import com.dortalia.android.model.IOI
import com.dortalia.android.model.IntroductionModel
import com.dortalia.android.ui.user.LoginActivity
import com.dortalia.android.ui.user.SignupActivity
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object AppUtils{

    /**
     * Widens the Activity to a Context and delegates, so both overloads share the same error
     * handling.
     */
    fun showKeyboard(activity: Activity?, view: EditText) = showKeyboard(activity as Context?, view)

    fun showKeyboard(context: Context?, view: EditText) {
        try {
            // With a null context the safe call yields null, and the cast inside run then throws;
            // the catch turns that into a log entry instead of a crash.
            context?.getSystemService(Context.INPUT_METHOD_SERVICE).run {
                (this as InputMethodManager).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
            }
        } catch (e: Exception) {
            Log.e("Exception showKeyboard", e.toString())
        }
    }

    fun hideKeyboard(activity: Activity){
        // Without a focused view there is no window token to hand to the input method, so nothing
        // is done; flag 0 requests an unconditional hide.
        if(activity.currentFocus!=null){
            activity.getSystemService(Context.INPUT_METHOD_SERVICE).apply {
                (this as InputMethodManager).hideSoftInputFromWindow(activity.currentFocus!!.windowToken,0)
            }
        }
    }

    @JvmStatic
    fun hasInternet(context: Context):Boolean{
        val networkInfo = (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo
        // False when there is no active network at all, as well as when one exists but is not
        // connected.
        return networkInfo != null && networkInfo.isConnected
    }

    fun showSnackBar(activity: Activity, view: View, message: String){
        // The keyboard is dismissed before the snackbar is shown, using the same activity.
        hideKeyboard(activity)
        Snackbar.make(view,message,Snackbar.LENGTH_LONG).show()
    }

    fun  getIntroductionArray(resources: Resources):ArrayList<IntroductionModel>{
        val list = arrayListOf<IntroductionModel>()
        list.apply {
            add(IntroductionModel("",resources.getString(R.string.introduction_des_1), R.drawable.family, -1))
            add(IntroductionModel("",resources.getString(R.string.introduction_des_2), R.drawable.backgroudn_image, -1))
        }
        return list
    }


  @JvmStatic
  fun isTitleVisibleIntro(introductionModel: IntroductionModel):Int{
      // A whitespace-only title counts as blank, so it hides the title just like an empty one.
      return if (introductionModel.title.isNotBlank()) {
          View.VISIBLE
      } else {
          View.GONE
      }

  }
   @JvmStatic
  fun isImageVisibleIntro(introductionModel: IntroductionModel):Int{
      // An imageId of -1 marks a page without an image; any other value, even an invalid resource
      // id, shows the image view.
      return if(introductionModel.imageId == -1){
          View.GONE
      }else{
          View.VISIBLE
      }
  }

    fun isNotEmpty(value: String): Boolean {
        // Trimming first makes a string of only spaces count as empty, so "  " gives false.
        return !TextUtils.isEmpty(value.trim())
    }


    fun drawableToIcon(context: Context, id: Int): Icon{
        val drawable: Drawable? = ContextCompat.getDrawable(context, id)
        // The drawable is drawn at its intrinsic size, so the icon has the same pixel dimensions
        // as the drawable resource.
        val bitmap = Bitmap.createBitmap(drawable?.intrinsicWidth ?: 0, drawable?.intrinsicHeight ?: 0, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        drawable?.setBounds(0, 0, canvas.width, canvas.height)
        drawable?.draw(canvas)
        return IconFactory.getInstance(context).fromBitmap(bitmap)
    }

    /***
     * This method is used to get the drawable instance from the drawable and then generate bitmap
     * @param context Context
     * @param id Int drawable id
     * @return Bitmap
     */
    fun getBitmapFromDrawable(context: Context, id: Int): Bitmap{
        val drawable: Drawable? = ContextCompat.getDrawable(context, id)
        val bitmap = Bitmap.createBitmap(
            drawable?.intrinsicWidth ?: 0,
            drawable?.intrinsicHeight ?: 0,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        drawable?.setBounds(0, 0, canvas.width, canvas.height)
        drawable?.draw(canvas)
        return bitmap
    }

    /**
     * Follows the same inflate, measure, style, layout and draw sequence as getBitmapForWaypoint,
     * but with the completed-marker layout and no number text.
     */
    fun getBitmapForCompletedIcon(context: Context, colourCode : String): Bitmap{
        val relativeLayout =
            LayoutInflater.from(context).inflate(R.layout.circle_trails_view_complete, null) as RelativeLayout
        val priorityView = relativeLayout.findViewById<View>(R.id.tv_priority)

        // UNSPECIFIED specs let the view take its natural size, because it has no parent to
        // constrain it.
        relativeLayout.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )

        // The cast requires the tv_priority background in the layout to be a shape drawable; any
        // other type throws ClassCastException.
        val drawable = priorityView.background as GradientDrawable
        // A colour string that Color.parseColor cannot parse falls back to black, as for the trail line.
        drawable.setStroke(context.resources.getDimension(R.dimen._2sdp).toInt(), try { Color.parseColor(colourCode) } catch (e: Exception) { Color.BLACK })

        // Create bitmap
        relativeLayout.layout(
            0, 0, relativeLayout.measuredWidth,
            relativeLayout.measuredHeight
        )

        // The width and height come from the layout call just above; before it they are zero, so
        // the order of the two steps matters.
        val bitmap = Bitmap.createBitmap(
            relativeLayout.width,
            relativeLayout.height, Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        relativeLayout.draw(canvas)

        return bitmap
    }

    fun getBitmapForWaypoint(context: Context, index : Int, colourCode : String): Bitmap{
        val relativeLayout =
            LayoutInflater.from(context).inflate(R.layout.circle_trails_view, null) as RelativeLayout
        val priority: TextView = relativeLayout.findViewById(R.id.tv_priority)
        // The index is shown as plain digits, so 3 becomes "3" inside the marker circle.
        priority.text = index.toString()

        relativeLayout.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )

        val drawable = priority.background as GradientDrawable
        // A colour string that Color.parseColor cannot parse falls back to black, as for the trail line.
        drawable.setStroke(context.resources.getDimension(R.dimen._2sdp).toInt(), try { Color.parseColor(colourCode) } catch (e: Exception) { Color.BLACK })

        // Create bitmap
        relativeLayout.layout(
            0, 0, relativeLayout.measuredWidth,
            relativeLayout.measuredHeight
        )

        val bitmap = Bitmap.createBitmap(
            relativeLayout.width,
            relativeLayout.height, Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        relativeLayout.draw(canvas)

        return bitmap
    }

    fun convertStringToDate(string: String,timeFormat: String = "yyyy-MM-dd"): Date{
        val simpleDateFormat = SimpleDateFormat(timeFormat, Locale.US)
        // The parse uses Locale.US and the default time zone; text that does not match the pattern
        // throws ParseException.
        return simpleDateFormat.parse(string)
    }
    fun convertStringToDate(string: String,inputFormat: String,outputFormat:String): String{
        // An empty input returns an empty string rather than going to the parser; a non-empty
        // input in the wrong format still throws.
        if(TextUtils.isEmpty(string)) return ""
        val simpleDateInput = SimpleDateFormat(inputFormat, Locale.US)
        val simpleDateOutput = SimpleDateFormat(outputFormat,Locale.US)
        return simpleDateOutput.format(simpleDateInput.parse(string))
    }

    @JvmStatic
    fun convertLongDateToYearString(string: String): String{
        if(!TextUtils.isEmpty(string)){
            val date = Date()
            // The string holds seconds since the epoch, so it is multiplied by 1000 to get
            // milliseconds; non-numeric text throws NumberFormatException.
            date.setTime(string.toLong()*1000)
            return SimpleDateFormat("yyyy", Locale.US).format(date)
        }
       return ""
    }

    @JvmStatic
    fun getLocalisedGender(value: String?, context: Context): String {
        // Matching is exact and case-sensitive, so "male", an unknown value and null all end up as
        // rather_not_say.
        value?.let {
            return when (it) {
                "Male" -> context.getString(R.string.male)
                "Female" -> context.getString(R.string.female)
                "Other" -> context.getString(R.string.other)
                "Rather not say" -> context.getString(R.string.rather_not_say)
                else -> context.getString(R.string.rather_not_say)
            }
        }

        return context.getString(R.string.rather_not_say)
    }

    fun setSelectionEditText (editText: AppCompatEditText, value: String?) {
        editText.setText(value)
        // The cursor goes to the length of the trimmed text, so it lands at the very end only when
        // the value has no surrounding whitespace; a null value leaves empty text with the cursor
        // at 0.
        editText.setSelection(editText.text.toString().trim().length)
    }

    fun logout(context: Context) {
        // Stored preferences are cleared before the login screen is started.
        Prefs.getInstance(context).clearPrefs()
        LoginActivity.startActivity(context)
    }

    fun logoutAndCreateAccount(context: Context) {
        Prefs.getInstance(context).clearPrefs()
        LoginActivity.startActivity(context)
        // Signup is started after login, so it is the second of the two activities launched.
        SignupActivity.startActivity(context)
    }

    fun getHeight(activity: Activity): Int {
        val displayMetrics = DisplayMetrics()
        activity.windowManager.defaultDisplay.getMetrics(displayMetrics)
        return displayMetrics.heightPixels
    }

    fun dpToPx(context: Context, dp: Long): Int {
        // Scales by xdpi against the 160 baseline; for example, xdpi 320 turns 10 dp into 20 px.
        return Math.round(dp * (context.resources.displayMetrics.xdpi / DisplayMetrics.DENSITY_DEFAULT)).toInt()
    }

    fun getScreenWidth(context: Context): Long{
        val metrics: DisplayMetrics = context.resources.displayMetrics
        // Converts pixels to dp and rounds; for example, 1080 px at density 2.625 gives 411.43,
        // which becomes 411.
        return Math.round(Math.round((metrics.widthPixels / metrics.density)).toDouble())
    }

    fun getScreenHeight(context: Context): Long{
        val metrics: DisplayMetrics = context.resources.displayMetrics
        return Math.round(Math.round((metrics.heightPixels / metrics.density)).toDouble())
    }

    fun getSimpleScreenHeight(): Long{
        // Uses the system Resources, so no Context is needed; the value is in raw pixels, not dp.
        return Resources.getSystem().displayMetrics.heightPixels.toLong()
    }

    val simpleScreenWidth: Long get() {
        return Resources.getSystem().displayMetrics.widthPixels.toLong()
    }

    /**
     * For example, an image "a b" with width 300 and height 200 becomes the base followed by
     * "?url=a+b&w=300&h=200&q=100&fit=crop".
     */
    fun getGlideImageURL(image:String, width: Long, height: Long): String{
        // The address is URL-encoded; width and height are appended as given, with quality fixed at
        // 100 and crop fitting. The system property "image.url" points it at another image proxy,
        // such as the replacement in stubs/ on this machine.
        return (System.getProperty("image.url", "https://api.imageserver.example/image.php") + "?url=" + URLEncoder.encode(image, "UTF-8") + "&w=" + width + "&h=" + height + "&q=100&fit=crop")
    }

    fun getGlideImageCorner(context: Context): RoundedCorners{
        // The dimension is in pixels and truncated to Int, which is the unit RoundedCorners
        // expects for its radius.
        return RoundedCorners(context.resources.getDimension(R.dimen._24sdp).toInt())
    }

    private fun getGameDuration(startTime : Long) : String {
        val currentGameTime = System.currentTimeMillis()
        // Elapsed milliseconds are turned into whole seconds; formatElapsedTime renders 125
        // seconds as "02:05" and moves to H:MM:SS past an hour.
        val duration = (currentGameTime - startTime) / 1000
        return DateUtils.formatElapsedTime(duration)
    }

    fun getDurationString(context: Context): String{
        val totalTime: StringBuilder = StringBuilder()
        totalTime.append(context.getString(R.string.str_time_taken)).append(" ")
        // The start time comes from Prefs, so the result measures from whenever gameStartTime was
        // last stored.
        totalTime.append(getGameDuration(Prefs.getInstance(context).gameStartTime)).append(" ")
        totalTime.append(context.getString(R.string.str_mins))

        return totalTime.toString()
    }

    fun getUmbrellaTermList(
        amenities: List<Amenity>,
        iois: List<IOI>
    ): MutableList<String> {
        val list: MutableList<String> = mutableListOf()

        // Collect terms from amenities
        for (amenity in amenities) {
            // Empty lists are skipped; the null check protects against lists that arrive missing.
            if (amenity.amenity_maps != null && amenity.amenity_maps.size > 0) {
                list.addAll(amenity.amenity_maps)
            }
        }

        // Collect terms from IOIs
        for (ioi in iois) {
            if (ioi.ioi_maps != null && ioi.ioi_maps.size > 0) {
                list.addAll(ioi.ioi_maps)
            }
        }

        // Converting through a Set removes duplicates while keeping the order of first appearance,
        // so amenity terms come before IOI terms.
        return list.toSet().toMutableList()
    }

    fun dpToPx(dp: Int): Int {
        // Multiplies by the system density and truncates; for example, 13 dp at density 2.625
        // gives 34.125, which becomes 34 px.
        return (dp * Resources.getSystem().displayMetrics.density).toInt()
    }

    /***
     * This method is used to create chip item for the map category
     * @param context Context
     * @param binding FragmentVenueDetailsMapBinding binding instance
     * @param filterType String
     * @return Chip
     */
    fun createMapChip(context: Context, binding: FragmentVenueDetailsMapBinding, filterType: String): Chip {
        val horizontalPadding = 30

        //getting chip size for dynamic view
        val chipFont = dpToPx(13)
        // The icon is given the same pixel size as the text so the two line up.
        val chipIconSize = chipFont.toFloat()
        // The chip is created with the chip group's context so it takes that group's theme.
        val chip = Chip(binding.mapChipGroup.context)

        chip.text = filterType //Setting category type
        chip.isClickable = true
        // The tag keeps the raw category name even when the text below is replaced by a localised
        // string, so handlers can match on it.
        chip.tag = filterType
        chip.chipStartPadding = horizontalPadding.toFloat()
        // The start padding is 30 px and the end padding 3 px.
        chip.chipEndPadding = horizontalPadding.toFloat()/10
        chip.typeface = ResourcesCompat.getFont(context, R.font.museo_sans_700)
        chip.setTextSize(TypedValue.COMPLEX_UNIT_PX, chipFont.toFloat())
        chip.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.colorPrimary)))
        chip.chipBackgroundColor = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.white))
        chip.chipIconTint = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.colorPrimary))
        chip.chipIconSize = chipIconSize
        // Categories not listed here keep the raw filterType as their text, and the next block
        // gives them no icon.
        when(filterType){
            "Highlights"    -> chip.text = context.getString(R.string.highlights)
            "Nature"        -> chip.text = context.getString(R.string.nature)
            "Play"          -> chip.text = context.getString(R.string.play_)
            "Sports"        -> chip.text = context.getString(R.string.sports)
            "Heritage"      -> chip.text = context.getString(R.string.heritage)
            "Facilities"    -> chip.text = context.getString(R.string.facilities)
            "Other"         -> chip.text = context.getString(R.string.other)
            "Community"     -> chip.text = context.getString(R.string.community)
            "Families"      -> chip.text = context.getString(R.string.families)
            "Leisure"       -> chip.text = context.getString(R.string.leisure)
            "Transport"     -> chip.text = context.getString(R.string.transport)
        }

        when(filterType){
            "Highlights"    -> chip.setChipIconResource(R.drawable.ic_highlight)
            "Nature"        -> chip.setChipIconResource(R.drawable.ic_nature)
            "Play"          -> chip.setChipIconResource(R.drawable.ic_play)
            "Sports"        -> chip.setChipIconResource(R.drawable.ic_sport)
            "Heritage"      -> chip.setChipIconResource(R.drawable.ic_heritage)
            "Facilities"    -> chip.setChipIconResource(R.drawable.ic_facilities)
            "Other"         -> chip.setChipIconResource(R.drawable.ic_eye)
            "Community"     -> chip.setChipIconResource(R.drawable.ic_community)
            "Families"      -> chip.setChipIconResource(R.drawable.ic_family)
            "Leisure"       -> chip.setChipIconResource(R.drawable.ic_leisure)
            "Transport"     -> chip.setChipIconResource(R.drawable.ic_transport)
        }

        return chip
    }

    @JvmStatic
    fun getValue(value: String?): String {
        // Turns null into an empty string so bindings never display "null".
        return value ?: ""
    }
}
