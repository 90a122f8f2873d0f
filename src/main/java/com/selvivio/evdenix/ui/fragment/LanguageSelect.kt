/*
 * Shows the available locales in a list and applies a chosen locale to the app through Lingver.
 * Any stored preferred locale is applied in onCreate, before the view is inflated. The view then
 * binds the activity-scoped view model and fills a LocaleAdapter from LocaleService. Once the view
 * exists, the activity's result is set and LocaleService.currentLocale is observed, so each
 * emitted code is applied and the toolbar title is read again.
 */
package com.selvivio.evdenix.ui.fragment

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.selvivio.evdenix.R
import com.selvivio.evdenix.databinding.LanguageSelectBinding
import com.selvivio.evdenix.service.LocaleService
import com.selvivio.evdenix.ui.adapter.LocaleAdapter
import com.selvivio.evdenix.ui.view.model.LanguageSelectViewModel
import com.yariksoffice.lingver.Lingver
import java.util.Locale
import timber.log.Timber

class LanguageSelect : Fragment() {

    private val languageSelectBinding: LanguageSelectViewModel by activityViewModels()

    private lateinit var binding: LanguageSelectBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This runs before onCreateView, so the layout is inflated under the stored locale; with
        // no preferred locale or a null code, the current locale is kept.
        LocaleService.getPreferredLocale()?.let {
            it.locale_code?.let { code ->
                Lingver.getInstance().setLocale(requireContext(), code)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = LanguageSelectBinding.inflate(inflater, container, false)
        // Data binding needs a lifecycle owner to follow LiveData; using the view's owner stops
        // those updates when the view is destroyed.
        binding.setLifecycleOwner(viewLifecycleOwner)
        binding.langaugeSelectViewModel = languageSelectBinding

        val adapter = LocaleAdapter()
        binding.languageList.adapter = adapter
        adapter.localeList = LocaleService.getAvailableLocales()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<TextView>(R.id.toolbar_title)?.setText(R.string.language)
        view.findViewById<ImageButton>(R.id.toolbar_icon)?.setOnClickListener {
            requireActivity().finish()
        }

        // The result is set up front, so finishing by the toolbar icon or otherwise still returns
        // RESULT_OK with LocaleService.localeResult.
        requireActivity().setResult(Activity.RESULT_OK, LocaleService.localeResult)

        LocaleService.currentLocale.observe(viewLifecycleOwner) {

            Timber.d("setting newLocale:$it")

            // The two Chinese codes map to locales with a country; any other code, such as "de",
            // becomes Locale("de"), a language with no country.
            when (it) {
                "zh-rTW" -> Lingver.getInstance().setLocale(requireContext(), Locale.TAIWAN)
                "zh-rCN" -> Lingver.getInstance().setLocale(requireContext(), Locale.CHINA)
                else -> Lingver.getInstance().setLocale(requireContext(), Locale(it))
            }

            // The title string is set again after the locale change so that it is looked up under
            // the new locale.
            view.findViewById<TextView>(R.id.toolbar_title)?.setText(R.string.language)
        }
    }
}
