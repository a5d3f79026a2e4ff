/*
 * Builds the board list screen by inflating the board_list layout through data binding. It binds a
 * BoardListViewmodel as the view state and a BoardAdapter as the presenter, and the viewmodel also
 * receives the adapter and this fragment. Through the ViewContext callbacks the fragment can start
 * an activity with a fade transition and report a screen name to Firebase Analytics.
 */
package com.lorverel.jpfanapp.features.board.view

import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.firebase.analytics.FirebaseAnalytics
import com.lorverel.jpfanapp.R
import com.lorverel.jpfanapp.common.BaseFragment
import com.lorverel.jpfanapp.databinding.DetailsContentBinding
import com.lorverel.jpfanapp.features.board.adapter.BoardAdapter
import com.lorverel.jpfanapp.features.board.viewmodel.BoardListViewmodel
import com.lorverel.jpfanapp.features.main.view.NavigationContext

class BoardFragment : BaseFragment(), ViewContext {

    companion object {
        /**
         * @return a new instance of [BoardFragment]
         */
        fun newInstance(): Fragment {
            return BoardFragment()
        }
    }

    override val identifier: NavigationContext.Identifier = NavigationContext.Identifier.BOARD

    /**
     * Set only in onCreateView, so reading it before the view is created throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viemodel: BoardListViewmodel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        val adapter = BoardAdapter()

        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        val binding: DetailsContentBinding = DataBindingUtil.inflate(inflater, R.layout.board_list, container, false)
        // Each new view gets a new adapter and viewmodel, which replace the previous ones.
        viemodel = BoardListViewmodel(adapter, this)
        binding.setViewState(viemodel)
        binding.setPresenter(adapter)

        return binding.root
    }

    override fun switchToActivity(intent: Intent) {
        // Both calls use a safe call, so they do nothing once the fragment is detached and
        // activity is null.
        this.activity?.startActivity(intent)
        // This must follow startActivity so the fade applies to that transition.
        this.activity?.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    override fun firebaseScreenname(screenName: String) {
        this.activity?.let {
            FirebaseAnalytics.getInstance(it)
                    .setCurrentScreen(it, screenName, null /* class override */)
        }
    }
}
