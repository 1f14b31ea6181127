package app.viewmodel;

import com.prirezo.app.ui.main.wallet.wallet_register.bottom_sheet.guild_take_photo.GuildTakePhotoFragment;

/**
 * The object returned by generatedComponent() must implement this, or the cast on attach fails.
 */
public interface GuildTakePhotoInjector {
    void injectGuildTakePhoto(GuildTakePhotoFragment fragment);
}
