/*
 * Select-screen view model scoped to the application; it holds no state or logic.
 */
package com.bravoza.photoeditor.removebg.eraser.project.fragment.select

import android.app.Application
import androidx.lifecycle.AndroidViewModel

class SelectViewModel(app: Application) : AndroidViewModel(app) {

}
