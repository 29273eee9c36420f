/*
 * Inflates the ui_toolbar layout into this LinearLayout, binds its title, subtitle, back and
 * right-side action views, and registers itself as the click listener for six of them.
 * Construction always runs initViews first, so the lateinit views are set before any public member
 * is used. setTitleSize reads the current visibility of the five right-side actions and turns it
 * into a right margin on the title container. The read-only defalut properties expose fixed color
 * strings and names kept as private fields.
 */
package com.zalvotec.sdk.ui.title

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.selbedex.sdk.ui.R
import unnamed.DensityUtil

class UiTitleView : LinearLayout, View.OnClickListener {
    private val blackColor = "#000000"
    private val rightTextBgColor = "#fff133"
    private val transparentColor = "#00000000"

    /**
     * Unlike the hex colors above, these three fields hold plain name strings; the code only
     * returns them through the getters at the end.
     */
    private val backgroundColor = "text_t10_color"
    private val textColor = "text_t4_color"
    private val backDrawable = "ui_toolbar_back"

    lateinit var toolbar: Toolbar
    lateinit var uiToolbarTitleTv: TextView
        private set
    lateinit var uiRightTv: TextView
        private set
    lateinit var uiToolbarBackIv: ImageView
        private set
    lateinit var subTitleTv: TextView
        private set
    lateinit var uiRightBgTv: TextView
        private set
    lateinit var uiToolbarTitleLl: LinearLayout
        private set

    //第一个图标
    lateinit var uiRightFirstImageIv: ImageView
        private set
    //第二个图
    lateinit var uiRightSecondImageIv: ImageView
        private set
    //第三个图
    lateinit var uiRightThirdImageIv: ImageView
        private set

    private var extraText1 = ""
    private var extraText2 = ""
    private var extraText3 = ""
    private var extraText4 = ""
    private var extraText5 = ""
    private var extraText6 = ""
    private var extraText7 = ""
    private var extraText8 = ""
    private var extraText9 = ""
    private var extraText10 = ""
    private var extraText11 = ""
    private var extraText12 = ""
    private var extraText13 = ""
    private var extraText14 = ""
    private var extraText15 = ""
    private var extraText16 = ""

    /**
     * Every constructor calls initViews, so the view is never left with its lateinit fields unset
     * after construction.
     */
    constructor(context: Context) : super(context) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        initViews()
    }

    fun initViews() {
        // With attachToRoot set to true, inflate returns this view itself, so the findViewById
        // lookups below search the newly added children.
        val rootView = LayoutInflater.from(context).inflate(R.layout.ui_toolbar, this, true)

        // The !! makes construction fail with a NullPointerException if the layout lacks any of
        // these ids.
        toolbar = rootView.findViewById(R.id.toolbar)!!
        uiToolbarTitleLl = rootView.findViewById(R.id.ui_toolbar_title_ll)!!
        uiToolbarTitleTv = rootView.findViewById(R.id.wb_toolbar_title)!!
        subTitleTv = rootView.findViewById(R.id.ui_sub_title)!!
        uiToolbarBackIv = rootView.findViewById(R.id.wb_toolbar_back)!!
        uiRightFirstImageIv = rootView.findViewById(R.id.wb_right_image)!!
        uiRightSecondImageIv = rootView.findViewById(R.id.ui_right_second_image)!!
        uiRightThirdImageIv = rootView.findViewById(R.id.ui_right_third_image)!!
        uiRightBgTv = rootView.findViewById(R.id.ui_right_bg_tv)!!
        uiRightTv = rootView.findViewById(R.id.wb_right_action)!!

        // One listener serves all six views; onClick tells them apart by view id.
        uiToolbarBackIv.setOnClickListener(this)
        uiRightFirstImageIv.setOnClickListener(this)
        uiRightSecondImageIv.setOnClickListener(this)
        uiRightThirdImageIv.setOnClickListener(this)
        uiRightBgTv.setOnClickListener(this)
        uiRightTv.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.wb_toolbar_back ->{
            }
            R.id.wb_right_image -> {
            }
            R.id.ui_right_second_image -> {
            }
            R.id.ui_right_third_image -> {
            }
            R.id.ui_right_bg_tv -> {
            }
            else -> {
            }
        }
    }

    // Reserves a right margin on the title for every visible right-side action.
    fun setTitleSize() {
        // The margin is not updated automatically, so call this after changing the right-side
        // visibilities. Example: with only the first image visible, size is 6.5 + 40 = 46.5, which
        // is raised to the floor of 52. With two images visible, size is 86.5 and stays as it is.
        var size = 6.5f

        if (uiRightFirstImageIv.visibility == View.VISIBLE) {
            size += 5 * 8
        }
        if (uiRightSecondImageIv.visibility == View.VISIBLE) {
            size += 5 * 8
        }
        if (uiRightThirdImageIv.visibility == View.VISIBLE) {
            size += 5 * 8
        }
        if (uiRightBgTv.visibility == View.VISIBLE) {
            size += 11 * 5
        }
        if (uiRightTv.visibility == View.VISIBLE) {
            size += 11 * 5
        }
        if (size < 52.0f) {
            size = 52.0f
        }

        // This requires the title container to sit inside a RelativeLayout; other layout params
        // make the cast throw a ClassCastException. Reassigning the params makes the view take the
        // new margin.
        val params = uiToolbarTitleLl.layoutParams as RelativeLayout.LayoutParams
        params.rightMargin = size.dpSize()
        uiToolbarTitleLl.layoutParams = params
    }

    fun setTitleTextVisibility(isShow: Boolean) {
        if (isShow) {
            uiToolbarTitleTv.visibility = View.VISIBLE
        } else {
            uiToolbarTitleTv.visibility = View.GONE
        }
    }

    /**
     * Doubles the value before passing it to DensityUtil.dp2px. The 52 floor therefore becomes
     * 104.
     */
    private fun Float.dpSize() =
        DensityUtil.dp2px(context, this * 2)

    /**
     * These getters return the private constants unchanged; they have no setters.
     */
    val defalutBlackColor: String
        get() = blackColor

    val defalutRightTextBgColor: String
        get() = rightTextBgColor

    val defalutTransparentColor: String
        get() = transparentColor

    val defalutBackgroundColor: String
        get() = backgroundColor

    val defalutTextColor: String
        get() = textColor

    val defalutBackDrawable: String
        get() = backDrawable
}
