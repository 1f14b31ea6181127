package app.viewmodel;

import com.prirezo.app.ui.main.wallet.wallet_register.bottom_sheet.guild_take_photo.GuildTakePhotoFragment;

/**
 * The fragment component implements this; the fragment's Hilt-style base casts its component to it.
 */
public interface ViewModelInjector {
    void injectGuildTakePhotoFragment(GuildTakePhotoFragment fragment);
}
