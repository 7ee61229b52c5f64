/*
 * Index entry that lets Glide's annotation processing find UrlHookGlideModule.
 */
package com.bumptech.glide.annotation.compiler;

@Index(modules = "asia.bluepay.wallet.common.glide.UrlHookGlideModule")
public class GlideIndexer_GlideModule_asia_bluepay_wallet_common_glide_UrlHookGlideModule {
}
