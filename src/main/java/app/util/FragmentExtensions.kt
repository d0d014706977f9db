/*
 * Throws when the fragment is detached or when the host activity is not an AppCompatActivity.
 */
package app.util

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

fun Fragment.appCompatActivity(): AppCompatActivity = requireActivity() as AppCompatActivity
