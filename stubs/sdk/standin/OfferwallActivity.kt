// Shared by the offerwall stand-ins (Tnk, AdPopcorn, IVE, CPX surveys) and the Tnk ad landing page: the plain screen
// they open in place of the network's own offerwall, which needs its server. It names the network and the user.
package standin

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

class OfferwallActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val lines = listOfNotNull(intent.getStringExtra(EXTRA_TITLE), intent.getStringExtra(EXTRA_USER))
        setContentView(placeholderView(this, lines.joinToString("\n")))
    }

    companion object {
        private const val EXTRA_TITLE = "standin.title"
        private const val EXTRA_USER = "standin.user"

        fun open(context: Context, title: String, user: String?) {
            context.startActivity(
                Intent(context, OfferwallActivity::class.java).putExtra(EXTRA_TITLE, title).putExtra(EXTRA_USER, user)
            )
        }
    }
}
