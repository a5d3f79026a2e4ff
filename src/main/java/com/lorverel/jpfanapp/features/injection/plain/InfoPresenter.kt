/*
 * Supplies the info screen's texts from string resources and turns its clicks into calls on the
 * view context. Only feedback does work of its own: it builds a mail intent and leaves starting it
 * to the view; settings and donation are passed straight through.
 */
package com.lorverel.jpfanapp.features.injection.plain

import android.content.Context
import android.content.Intent
import android.databinding.BaseObservable
import android.net.Uri
import android.text.Html
import android.text.SpannableString
import com.lorverel.jpfanapp.R
import com.lorverel.jpfanapp.core.dagger.AppComponentHolder
import com.lorverel.jpfanapp.features.info.view.ViewContext
import javax.inject.Inject

class InfoPresenter(val viewContext: ViewContext) : BaseObservable() {

    @Inject
    lateinit var context: Context

    init {
        AppComponentHolder.get().inject(this)
    }

    /** the privacy policy; its links are made clickable by the fragment */
    val bodyText: SpannableString
        get() = SpannableString(Html.fromHtml(context.getString(R.string.info_privacy_policy_text)))

    val price: String
        get() = context.getString(R.string.info_price)

    /** feedback mail */
    fun onFeedbackClick() {
        // ACTION_SENDTO with a mailto: URI offers only apps that handle mail; the address comes
        // from a resource.
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + context.getString(R.string.info_feedback_mail)))
        // Only the subject is prefilled; no body is set.
        intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.info_feedback_subject))
        viewContext.openIntent(intent)
    }

    fun onSettingsClick() {
        viewContext.openSettings()
    }

    fun onDonateClick() {
        viewContext.openDonation()
    }
}
