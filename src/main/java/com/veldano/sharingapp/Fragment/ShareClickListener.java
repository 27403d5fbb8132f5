/*
 * Handles a share click from the drawer: closes every open drawer, then builds a plain-text send
 * intent and shows a system chooser titled "Share via", so the user picks which app sends the
 * message.
 */
package com.veldano.sharingapp.Fragment;

import android.content.Intent;
import android.view.View;

class ShareClickListener
    implements android.view.View.OnClickListener
{

    @Override
    public void onClick(View view)
    {
        drawer.drawerLayout.closeDrawers();
        Intent sendIntent = new Intent("android.intent.action.SEND");
        sendIntent.setType("text/*");
        sendIntent.putExtra("android.intent.extra.TEXT", "Hey, i just downlod this app from market. You can also download from below link and enjoy app. \nhttps://play.google.com/store/apps/details?id=com.example.shareapps");
        // Wrapping the intent in createChooser shows the picker each time instead of reusing a
        // default app.
        drawer.getActivity().startActivity(Intent.createChooser(sendIntent, "Share via"));
    }

    final FragmentDrawer drawer;

    ShareClickListener(FragmentDrawer fragmentDrawer)
    {
        super();
        drawer = fragmentDrawer;
    }
}
