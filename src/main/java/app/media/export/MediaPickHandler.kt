/*
 * Acts on the outcome of a storage permission request for GalleryFragment. When granted it logs an
 * event and opens the Matisse picker for videos or for five still-image formats. When a rationale
 * should be shown it adds one non-cancelable PermissionsDialog whose done callback asks for
 * permission again; otherwise it shows a denied message. The isVideo flag fixed at construction
 * picks the picker type and is passed on to that callback.
 */
package app.media.export

import app.util.AppHelpers
import app.ui.dialog.PermissionsDialog
import app.util.appCompatActivity
import com.zendalor.pivi.R
import com.zendalor.pivi.presentation.ui.base.App
import com.tbruyelle.rxpermissions2.Permission
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.engine.impl.GlideEngine
import io.reactivex.functions.Consumer
import java.util.EnumSet

class MediaPickHandler(
    private val fragment: GalleryFragment,
    private val isVideo: Boolean
) :
    Consumer<Permission> {
    override fun accept(permission: Permission) {
        if (permission.granted) {
            // Logged with no parameters, before either picker is built.
            App.instance.logEvent("picker_opened", null)
            // Both branches use request code 1001, show a single media type and allow at most 50
            // items. Only the video picker uses MimeType.ofVideo().
            if (isVideo) {
                Matisse
                    .from(fragment)
                    .choose(MimeType.ofVideo(), true)
                    .theme(R.style.MediaPicker)
                    .showSingleMediaType(true)
                    .countable(true)
                    .spanCount(4)
                    .maxSelectable(50)
                    .thumbnailScale(1f)
                    .originalEnable(true)
                    .imageEngine(GlideEngine())
                    .forResult(1001)
            } else {
                // JPEG, PNG, GIF, BMP and WEBP are listed explicitly, so other image types aren't
                // offered.
                Matisse
                    .from(fragment)
                    .choose(
                        EnumSet.of(
                            MimeType.JPEG,
                            MimeType.PNG,
                            MimeType.GIF,
                            MimeType.BMP,
                            MimeType.WEBP
                        )
                        , true
                    )
                    .theme(R.style.MediaPicker)
                    .countable(true)
                    .showSingleMediaType(true)
                    .spanCount(4)
                    .maxSelectable(50)
                    .thumbnailScale(1f)
                    .originalEnable(true)
                    .imageEngine(GlideEngine())
                    .forResult(1001)
            }

        } else if (permission.shouldShowRequestPermissionRationale) {
            // The tag lookup comes first, so repeated rationale results reuse a dialog already
            // added instead of stacking another copy.
            fragment.permissionsDialog = fragment.appCompatActivity().supportFragmentManager
                .findFragmentByTag("PermissionsDialog") as PermissionsDialog?
            if (fragment.permissionsDialog == null) {
                fragment.permissionsDialog = PermissionsDialog().apply {
                    isCancelable = false
                    // commitAllowingStateLoss lets the add go through even after the activity has
                    // saved its state.
                    setStyle(0, R.style.CustomDialog)
                    // When done, the dialog re-requests permission with the same isVideo
                    // choice.
                    onDone = PermissionsDialogCallback(fragment, isVideo)
                }.also { fragment.appCompatActivity().run { supportFragmentManager.beginTransaction().add(it, "PermissionsDialog").commitAllowingStateLoss() } }
            }
        } else {
            // Reached when permission is denied and no rationale should be shown.
            fragment.showMessage(AppHelpers.getString(fragment, R.string.permission_denied))
        }
    }
}
