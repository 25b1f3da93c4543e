// Generated-code stand-in (Dorrazo): the data-binding compiler writes this mapper in a real build.
package android.databinding;

import android.view.View;

import com.dorrazo.dhiraagu.R;
import com.dorrazo.dorrazo.databinding.*;

/**
 * Maps each data-bound layout of the app to its binding class. DataBindingUtil creates one of these
 * in its static initialiser and asks it for the binding of every view it inflates or binds.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Holds no fields, so every instance behaves the same and any number of them can be created;
     * all the lookups are fixed tables inside the methods below, and each successful lookup builds
     * a new binding object rather than reusing one.
     */
    public DataBinderMapperImpl() {
    }

    /**
     * Resolves the binding for one root view in two checks. The view must carry a tag, and the
     * layoutId picks a case whose expected tag string must equal that tag exactly. The matching
     * case passes the component and the view straight into a new binding. Nothing is cached, so
     * two calls with the same view create two separate binding objects. An id with no case returns
     * null, but only after the tag check, so an untagged view fails even for an id this table does
     * not know.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // The tag is read as a plain Object. Each case compares it with String.equals on the
        // expected literal, so a tag of any other type never matches and ends in that case's
        // IllegalArgumentException rather than a ClassCastException.
        Object tag = view.getTag();
        // This check runs before the switch, so it covers every layoutId, listed or not. A missing
        // tag is reported with a RuntimeException, while a tag that is present but wrong gets the
        // more specific IllegalArgumentException from its case.
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Case labels must be compile-time constants, so this switch only compiles while the
        // R.layout fields are final ints. Every case ends in a return or a throw, so control never
        // falls through from one layout into the next. The layoutId alone chooses the case, and
        // the tag only confirms it.
        switch (layoutId) {
            // Worked example: layoutId R.layout.activity_album_leaf_screen with tag
            // "layout/activity_album_leaf_screen_0" returns a new ActivityAlbumLeafScreenBinding.
            // The same id with the tag "layout/activity_album_leaf_screen_1" fails the equals test
            // and throws, and the message quotes the received tag so the mismatch shows in the
            // log.
            case R.layout.activity_album_leaf_screen:
                // Only the tag ending in _0 is accepted for each layout, and no case in this table
                // tests a second suffix, so a root tagged with any other index is rejected.
                if ("layout/activity_album_leaf_screen_0".equals(tag)) {
                    return new ActivityAlbumLeafScreenBinding(bindingComponent, view);
                }
                // The received tag is joined by string concatenation, so a non-String tag appears
                // in the message through its toString() value.
                throw new IllegalArgumentException("The tag for activity_album_leaf_screen is invalid. Received: " + tag);
            // This case pairs with the "layout/activity_artist_leaf_screen_0" entry in
            // getLayoutId. Adding or renaming a layout means editing both switches, and keeping
            // the R.layout field, the tag literal and the name in the error text in step.
            case R.layout.activity_artist_leaf_screen:
                if ("layout/activity_artist_leaf_screen_0".equals(tag)) {
                    return new ActivityArtistLeafScreenBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_artist_leaf_screen is invalid. Received: " + tag);
            // The leaf-screen cases each check their own tag, so a root inflated from one leaf
            // layout cannot be bound under another's id. For example, a view tagged
            // "layout/activity_album_leaf_screen_0" passed with this id throws here instead of
            // producing an album binding.
            case R.layout.activity_category_leaf_screen:
                if ("layout/activity_category_leaf_screen_0".equals(tag)) {
                    return new ActivityCategoryLeafScreenBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_category_leaf_screen is invalid. Received: " + tag);
            // Passing R.layout.activity_downloads for a view tagged "layout/activity_history_0"
            // throws here rather than returning an ActivityHistoryBinding, because the id picks
            // the case before the tag is looked at.
            case R.layout.activity_downloads:
                if ("layout/activity_downloads_0".equals(tag)) {
                    return new ActivityDownloadsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_downloads is invalid. Received: " + tag);
            // The class built here is EditPasswordBinding, not a name formed from the layout.
            // Across this table the binding class names cannot be derived from the layout names,
            // so each one must be copied exactly when a case is added or moved.
            case R.layout.activity_edit_password:
                if ("layout/activity_edit_password_0".equals(tag)) {
                    return new EditPasswordBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_edit_password is invalid. Received: " + tag);
            // ActivityEditProfileBinding keeps the Activity prefix while its neighbour
            // EditPasswordBinding drops it. The code relies on no naming pattern, only on the
            // class written in each case.
            case R.layout.activity_edit_profile:
                if ("layout/activity_edit_profile_0".equals(tag)) {
                    return new ActivityEditProfileBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_edit_profile is invalid. Received: " + tag);
            // The tag literal, the R.layout field and the text in the exception all use
            // activity_history. If one of them is renamed alone, views from this layout either
            // fail the tag check or report a misleading name.
            case R.layout.activity_history:
                if ("layout/activity_history_0".equals(tag)) {
                    return new ActivityHistoryBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_history is invalid. Received: " + tag);
            // The karaoke share layout returns ShareScreenBinding, which drops both the activity
            // and karaoke parts of the layout name.
            case R.layout.activity_karaoke_share_screen:
                if ("layout/activity_karaoke_share_screen_0".equals(tag)) {
                    return new ShareScreenBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_karaoke_share_screen is invalid. Received: " + tag);
            // The login layout maps to LoginBinding, again without the Activity prefix. A lookup
            // by class name alone would not find it from the layout name.
            case R.layout.activity_login:
                if ("layout/activity_login_0".equals(tag)) {
                    return new LoginBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
            // From the passcode layout through the provider-files layout the classes drop the
            // Activity prefix: PasscodeBinding, PlaylistAddBinding, PlaylistLeafScreenBinding and
            // ProviderFilesBinding.
            case R.layout.activity_passcode:
                if ("layout/activity_passcode_0".equals(tag)) {
                    return new PasscodeBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_passcode is invalid. Received: " + tag);
            case R.layout.activity_playlist_add:
                if ("layout/activity_playlist_add_0".equals(tag)) {
                    return new PlaylistAddBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_playlist_add is invalid. Received: " + tag);
            // PlaylistLeafScreenBinding is the only leaf-screen binding without the Activity
            // prefix. The album, artist and category leaf screens above keep it.
            case R.layout.activity_playlist_leaf_screen:
                if ("layout/activity_playlist_leaf_screen_0".equals(tag)) {
                    return new PlaylistLeafScreenBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_playlist_leaf_screen is invalid. Received: " + tag);
            case R.layout.activity_provider_files:
                if ("layout/activity_provider_files_0".equals(tag)) {
                    return new ProviderFilesBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_provider_files is invalid. Received: " + tag);
            // The register and reset-password layouts keep the Activity prefix in their class
            // names, unlike the login and passcode layouts beside them.
            case R.layout.activity_register:
                if ("layout/activity_register_0".equals(tag)) {
                    return new ActivityRegisterBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
            case R.layout.activity_reset_password:
                if ("layout/activity_reset_password_0".equals(tag)) {
                    return new ActivityResetPasswordBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_reset_password is invalid. Received: " + tag);
            // The search screen maps to SearchBinding. The separate header_search and
            // item_search_suggestions layouts further down have their own tags and classes, and a
            // view from one is never accepted under another's id.
            case R.layout.activity_search:
                if ("layout/activity_search_0".equals(tag)) {
                    return new SearchBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
            // SeeAllBinding is spelled with a capital A, while other see-all bindings below, such
            // as ItemUserListSeeallBinding, use a lowercase a. Java class names are
            // case-sensitive, so the spelling must be kept exactly as written.
            case R.layout.activity_seeall:
                if ("layout/activity_seeall_0".equals(tag)) {
                    return new SeeAllBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_seeall is invalid. Received: " + tag);
            // The settings screen binds as SettingsBinding. Each item_settings_* row layout
            // further down is a separate case with its own binding class.
            case R.layout.activity_settings:
                if ("layout/activity_settings_0".equals(tag)) {
                    return new SettingsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
            // The snaps feed screen maps to SnapsFeedBinding, and its row layout item_snaps_feed
            // maps to ItemSnapsFeedBinding. The two tags differ only in the activity_ and item_
            // parts.
            case R.layout.activity_snaps_feed:
                if ("layout/activity_snaps_feed_0".equals(tag)) {
                    return new SnapsFeedBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_snaps_feed is invalid. Received: " + tag);
            // ActivityUserProfileScreenBinding and ActivityWebviewBinding keep the full activity
            // name, the same as the leaf-screen bindings at the top of the switch.
            case R.layout.activity_user_profile_screen:
                if ("layout/activity_user_profile_screen_0".equals(tag)) {
                    return new ActivityUserProfileScreenBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_user_profile_screen is invalid. Received: " + tag);
            case R.layout.activity_webview:
                if ("layout/activity_webview_0".equals(tag)) {
                    return new ActivityWebviewBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
            // The fragment layouts start here. FragmentArtistMyMusicBinding keeps the Fragment
            // prefix, while the next two cases drop it.
            case R.layout.fragment_artist_my_music:
                if ("layout/fragment_artist_my_music_0".equals(tag)) {
                    return new FragmentArtistMyMusicBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_artist_my_music is invalid. Received: " + tag);
            // The storage dialog layout returns DialogChooseStorageBinding, and the full player
            // layout returns FullPlayerBinding. Neither class carries the Fragment part of its
            // layout name.
            case R.layout.fragment_dialog_choose_storage:
                if ("layout/fragment_dialog_choose_storage_0".equals(tag)) {
                    return new DialogChooseStorageBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_dialog_choose_storage is invalid. Received: " + tag);
            case R.layout.fragment_full_player:
                if ("layout/fragment_full_player_0".equals(tag)) {
                    return new FullPlayerBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_full_player is invalid. Received: " + tag);
            // "layout/fragment_karaoke_0" and "layout/fragment_karaoke_review_0" are tested with
            // equals on the whole string, so the shorter tag never matches a review view, and the
            // reverse holds too.
            case R.layout.fragment_karaoke:
                if ("layout/fragment_karaoke_0".equals(tag)) {
                    return new FragmentKaraokeBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_karaoke is invalid. Received: " + tag);
            case R.layout.fragment_karaoke_review:
                if ("layout/fragment_karaoke_review_0".equals(tag)) {
                    return new FragmentKaraokeReviewBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_karaoke_review is invalid. Received: " + tag);
            // The pull-to-refresh modules screen and fragment_tabs keep the Fragment prefix in
            // their binding names.
            case R.layout.fragment_pull_to_refresh_modules_screen:
                if ("layout/fragment_pull_to_refresh_modules_screen_0".equals(tag)) {
                    return new FragmentPullToRefreshModulesScreenBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_pull_to_refresh_modules_screen is invalid. Received: " + tag);
            case R.layout.fragment_tabs:
                if ("layout/fragment_tabs_0".equals(tag)) {
                    return new FragmentTabsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_tabs is invalid. Received: " + tag);
            // header_discovery and item_header_discovery, further down, are different layouts with
            // different tags and classes, HeaderDiscoveryBinding and ItemHeaderDiscoveryBinding.
            // Swapping the two ids would make every view of both throw.
            case R.layout.header_discovery:
                if ("layout/header_discovery_0".equals(tag)) {
                    return new HeaderDiscoveryBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for header_discovery is invalid. Received: " + tag);
            // header_my_music is separate from the my_music layouts at the end of the switch. Each
            // has its own tag, so the shared words in the names never cause a match.
            case R.layout.header_my_music:
                if ("layout/header_my_music_0".equals(tag)) {
                    return new HeaderMyMusicBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for header_my_music is invalid. Received: " + tag);
            case R.layout.header_search:
                if ("layout/header_search_0".equals(tag)) {
                    return new HeaderSearchBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for header_search is invalid. Received: " + tag);
            // ItemAlbumCollectionBodyBinding keeps the Item prefix. The album grid, list, see-all
            // and single-exposed rows after it drop the prefix and return AlbumGridBodyBinding,
            // AlbumListBodyBinding and so on.
            case R.layout.item_album_collection_body:
                if ("layout/item_album_collection_body_0".equals(tag)) {
                    return new ItemAlbumCollectionBodyBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_album_collection_body is invalid. Received: " + tag);
            case R.layout.item_album_grid_body:
                if ("layout/item_album_grid_body_0".equals(tag)) {
                    return new AlbumGridBodyBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_album_grid_body is invalid. Received: " + tag);
            case R.layout.item_album_list_body:
                if ("layout/item_album_list_body_0".equals(tag)) {
                    return new AlbumListBodyBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_album_list_body is invalid. Received: " + tag);
            // The album see-all row returns AlbumListSeeallBinding, with a lowercase a, while the
            // artist see-all row below returns ItemArtistListSeeAllBinding, with a capital A and
            // the Item prefix.
            case R.layout.item_album_list_seeall:
                if ("layout/item_album_list_seeall_0".equals(tag)) {
                    return new AlbumListSeeallBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_album_list_seeall is invalid. Received: " + tag);
            // item_album_single_exposed_body returns AlbumSingleExposedBodyBinding. The
            // module_album_single_exposed_body case further down returns
            // AlbumSingleExposedBodyBinding2, so the trailing 2 is the only thing that tells the
            // two classes apart.
            case R.layout.item_album_single_exposed_body:
                if ("layout/item_album_single_exposed_body_0".equals(tag)) {
                    return new AlbumSingleExposedBodyBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_album_single_exposed_body is invalid. Received: " + tag);
            // The artist collection, list body and list header rows drop the Item prefix. Only the
            // artist see-all row keeps it.
            case R.layout.item_artist_collection_body:
                if ("layout/item_artist_collection_body_0".equals(tag)) {
                    return new ArtistCollectionBodyBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_artist_collection_body is invalid. Received: " + tag);
            case R.layout.item_artist_list_body:
                if ("layout/item_artist_list_body_0".equals(tag)) {
                    return new ArtistListBodyBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_artist_list_body is invalid. Received: " + tag);
            case R.layout.item_artist_list_header:
                if ("layout/item_artist_list_header_0".equals(tag)) {
                    return new ArtistListHeaderBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_artist_list_header is invalid. Received: " + tag);
            case R.layout.item_artist_list_seeall:
                if ("layout/item_artist_list_seeall_0".equals(tag)) {
                    return new ItemArtistListSeeAllBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_artist_list_seeall is invalid. Received: " + tag);
            // The bottom sheet action row is a one-view binding like the others. The views-array
            // overload is never used for it, and for it that overload returns null.
            case R.layout.item_bottom_sheet_action:
                if ("layout/item_bottom_sheet_action_0".equals(tag)) {
                    return new ItemBottomSheetActionBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_bottom_sheet_action is invalid. Received: " + tag);
            case R.layout.item_category_grid_body:
                if ("layout/item_category_grid_body_0".equals(tag)) {
                    return new ItemCategoryGridBodyBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_category_grid_body is invalid. Received: " + tag);
            // The shared karaoke snap row and the shared no-data row each have their own tag. A
            // no-data view passed with this id throws instead of being bound as a snap row.
            case R.layout.item_common_karaoke_snap:
                if ("layout/item_common_karaoke_snap_0".equals(tag)) {
                    return new ItemCommonKaraokeSnapBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_common_karaoke_snap is invalid. Received: " + tag);
            case R.layout.item_common_no_data:
                if ("layout/item_common_no_data_0".equals(tag)) {
                    return new ItemCommonNoDataBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_common_no_data is invalid. Received: " + tag);
            // The empty playback history row and module_empty further down are distinct layouts.
            // Each is accepted only under its own id and tag.
            case R.layout.item_empty_playback_history:
                if ("layout/item_empty_playback_history_0".equals(tag)) {
                    return new ItemEmptyPlaybackHistoryBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_empty_playback_history is invalid. Received: " + tag);
            // This is the item-level discovery header. Its tag "layout/item_header_discovery_0"
            // differs from "layout/header_discovery_0" only by the item_ part, which the equals
            // test still tells apart.
            case R.layout.item_header_discovery:
                if ("layout/item_header_discovery_0".equals(tag)) {
                    return new ItemHeaderDiscoveryBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_header_discovery is invalid. Received: " + tag);
            // The image list row and the karaoke list row keep the Item prefix, unlike the
            // module-level karaoke bindings, which drop Module.
            case R.layout.item_image_list_body:
                if ("layout/item_image_list_body_0".equals(tag)) {
                    return new ItemImageListBodyBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_image_list_body is invalid. Received: " + tag);
            case R.layout.item_karaoke_list_body:
                if ("layout/item_karaoke_list_body_0".equals(tag)) {
                    return new ItemKaraokeListBodyBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_karaoke_list_body is invalid. Received: " + tag);
            // The my-music rows from albums through the new-playlist button keep the ItemMyMusic
            // prefix. The playlists and tracks rows after them do not.
            case R.layout.item_my_music_albums:
                if ("layout/item_my_music_albums_0".equals(tag)) {
                    return new ItemMyMusicAlbumsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_my_music_albums is invalid. Received: " + tag);
            case R.layout.item_my_music_artist:
                if ("layout/item_my_music_artist_0".equals(tag)) {
                    return new ItemMyMusicArtistBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_my_music_artist is invalid. Received: " + tag);
            case R.layout.item_my_music_header_letter:
                if ("layout/item_my_music_header_letter_0".equals(tag)) {
                    return new ItemMyMusicHeaderLetterBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_my_music_header_letter is invalid. Received: " + tag);
            case R.layout.item_my_music_header_sort:
                if ("layout/item_my_music_header_sort_0".equals(tag)) {
                    return new ItemMyMusicHeaderSortBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_my_music_header_sort is invalid. Received: " + tag);
            case R.layout.item_my_music_karaoke_tabs:
                if ("layout/item_my_music_karaoke_tabs_0".equals(tag)) {
                    return new ItemMyMusicKaraokeTabsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_my_music_karaoke_tabs is invalid. Received: " + tag);
            case R.layout.item_my_music_playlist_btn_new:
                if ("layout/item_my_music_playlist_btn_new_0".equals(tag)) {
                    return new ItemMyMusicPlaylistBtnNewBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_my_music_playlist_btn_new is invalid. Received: " + tag);
            // item_my_music_playlists returns PlaylistItemBinding, reversing the word order of the
            // layout name. item_my_music_tracks just below follows the same pattern and returns
            // TrackItemBinding.
            case R.layout.item_my_music_playlists:
                if ("layout/item_my_music_playlists_0".equals(tag)) {
                    return new PlaylistItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_my_music_playlists is invalid. Received: " + tag);
            case R.layout.item_my_music_tracks:
                if ("layout/item_my_music_tracks_0".equals(tag)) {
                    return new TrackItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_my_music_tracks is invalid. Received: " + tag);
            // The playback queue row maps to PlaybackQueueTrackBinding, with no Item prefix.
            case R.layout.item_playback_queue_track:
                if ("layout/item_playback_queue_track_0".equals(tag)) {
                    return new PlaybackQueueTrackBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_playback_queue_track is invalid. Received: " + tag);
            // PlaylistCollectionBodyBinding drops the Item prefix, while the playlist grid, list
            // and multi-exposed rows after it keep it.
            case R.layout.item_playlist_collection_body:
                if ("layout/item_playlist_collection_body_0".equals(tag)) {
                    return new PlaylistCollectionBodyBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_playlist_collection_body is invalid. Received: " + tag);
            case R.layout.item_playlist_grid_body:
                if ("layout/item_playlist_grid_body_0".equals(tag)) {
                    return new ItemPlaylistGridBodyBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_playlist_grid_body is invalid. Received: " + tag);
            case R.layout.item_playlist_list_body:
                if ("layout/item_playlist_list_body_0".equals(tag)) {
                    return new ItemPlaylistListBodyBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_playlist_list_body is invalid. Received: " + tag);
            case R.layout.item_playlist_multi_exposed_body:
                if ("layout/item_playlist_multi_exposed_body_0".equals(tag)) {
                    return new ItemPlaylistMultiExposedBodyBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_playlist_multi_exposed_body is invalid. Received: " + tag);
            // The playlist row, select body and select add-button layouts all drop the Item
            // prefix. They return PlaylistRowBinding, PlaylistSelectBodyBinding and
            // PlaylistSelectBtnAddBinding.
            case R.layout.item_playlist_row:
                if ("layout/item_playlist_row_0".equals(tag)) {
                    return new PlaylistRowBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_playlist_row is invalid. Received: " + tag);
            case R.layout.item_playlist_select_body:
                if ("layout/item_playlist_select_body_0".equals(tag)) {
                    return new PlaylistSelectBodyBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_playlist_select_body is invalid. Received: " + tag);
            case R.layout.item_playlist_select_btn_add:
                if ("layout/item_playlist_select_btn_add_0".equals(tag)) {
                    return new PlaylistSelectBtnAddBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_playlist_select_btn_add is invalid. Received: " + tag);
            // item_playlist_single_exposed_body returns PlaylistSingleExposedBodyBinding. The
            // module version further down returns PlaylistSingleExposedBodyBinding2, which matches
            // the album pair above.
            case R.layout.item_playlist_single_exposed_body:
                if ("layout/item_playlist_single_exposed_body_0".equals(tag)) {
                    return new PlaylistSingleExposedBodyBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_playlist_single_exposed_body is invalid. Received: " + tag);
            case R.layout.item_search_suggestions:
                if ("layout/item_search_suggestions_0".equals(tag)) {
                    return new ItemSearchSuggestionsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_search_suggestions is invalid. Received: " + tag);
            // item_select_playlist_header puts select before playlist, while
            // item_playlist_select_body above puts it after. Both tags must be copied exactly as
            // they stand.
            case R.layout.item_select_playlist_header:
                if ("layout/item_select_playlist_header_0".equals(tag)) {
                    return new ItemSelectPlaylistHeaderBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_select_playlist_header is invalid. Received: " + tag);
            // The seven settings row layouts from here on each map to their own ItemSettings…
            // class, so a settings view must be passed with the id of the exact row it was
            // inflated from.
            case R.layout.item_settings_btn:
                if ("layout/item_settings_btn_0".equals(tag)) {
                    return new ItemSettingsBtnBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_settings_btn is invalid. Received: " + tag);
            case R.layout.item_settings_extended_btn:
                if ("layout/item_settings_extended_btn_0".equals(tag)) {
                    return new ItemSettingsExtendedBtnBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_settings_extended_btn is invalid. Received: " + tag);
            case R.layout.item_settings_extended_switch:
                if ("layout/item_settings_extended_switch_0".equals(tag)) {
                    return new ItemSettingsExtendedSwitchBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_settings_extended_switch is invalid. Received: " + tag);
            case R.layout.item_settings_header:
                if ("layout/item_settings_header_0".equals(tag)) {
                    return new ItemSettingsHeaderBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_settings_header is invalid. Received: " + tag);
            case R.layout.item_settings_item:
                if ("layout/item_settings_item_0".equals(tag)) {
                    return new ItemSettingsItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_settings_item is invalid. Received: " + tag);
            case R.layout.item_settings_title_value:
                if ("layout/item_settings_title_value_0".equals(tag)) {
                    return new ItemSettingsTitleValueBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_settings_title_value is invalid. Received: " + tag);
            // The version row is the last of the settings rows. Its tag still ends in _0 like
            // every other tag in the table.
            case R.layout.item_settings_version:
                if ("layout/item_settings_version_0".equals(tag)) {
                    return new ItemSettingsVersionBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_settings_version is invalid. Received: " + tag);
            case R.layout.item_snaps_feed:
                if ("layout/item_snaps_feed_0".equals(tag)) {
                    return new ItemSnapsFeedBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_snaps_feed is invalid. Received: " + tag);
            // The track collection body row keeps the Item prefix, and so does every
            // item_track_list_* case after it.
            case R.layout.item_track_collection_body:
                if ("layout/item_track_collection_body_0".equals(tag)) {
                    return new ItemTrackCollectionBodyBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_track_collection_body is invalid. Received: " + tag);
            case R.layout.item_track_list_album:
                if ("layout/item_track_list_album_0".equals(tag)) {
                    return new ItemTrackListAlbumBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_track_list_album is invalid. Received: " + tag);
            // "layout/item_track_list_body_0" and "layout/item_track_list_body_artist_0" share a
            // prefix but are whole-string matches, so each view gets its own class,
            // ItemTrackListBodyBinding or ItemTrackListBodyArtistBinding.
            case R.layout.item_track_list_body:
                if ("layout/item_track_list_body_0".equals(tag)) {
                    return new ItemTrackListBodyBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_track_list_body is invalid. Received: " + tag);
            case R.layout.item_track_list_body_artist:
                if ("layout/item_track_list_body_artist_0".equals(tag)) {
                    return new ItemTrackListBodyArtistBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_track_list_body_artist is invalid. Received: " + tag);
            // The album and playlist footers are separate layouts and classes. A playlist footer
            // view passed with the album footer id throws.
            case R.layout.item_track_list_footer_album:
                if ("layout/item_track_list_footer_album_0".equals(tag)) {
                    return new ItemTrackListFooterAlbumBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_track_list_footer_album is invalid. Received: " + tag);
            case R.layout.item_track_list_footer_playlist:
                if ("layout/item_track_list_footer_playlist_0".equals(tag)) {
                    return new ItemTrackListFooterPlaylistBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_track_list_footer_playlist is invalid. Received: " + tag);
            case R.layout.item_user_list_seeall:
                if ("layout/item_user_list_seeall_0".equals(tag)) {
                    return new ItemUserListSeeallBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_user_list_seeall is invalid. Received: " + tag);
            // The track recommendation component maps to
            // LayoutComponentTrackRecommendationBinding, a name built from the whole layout name.
            case R.layout.layout_component_track_recommendation:
                if ("layout/layout_component_track_recommendation_0".equals(tag)) {
                    return new LayoutComponentTrackRecommendationBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_component_track_recommendation is invalid. Received: " + tag);
            // The module layouts start here. The album collection, collection list, grid and list
            // bodies keep the Module prefix.
            case R.layout.module_album_collection_body:
                if ("layout/module_album_collection_body_0".equals(tag)) {
                    return new ModuleAlbumCollectionBodyBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for module_album_collection_body is invalid. Received: " + tag);
            case R.layout.module_album_collection_list_body:
                if ("layout/module_album_collection_list_body_0".equals(tag)) {
                    return new ModuleAlbumCollectionListBodyBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for module_album_collection_list_body is invalid. Received: " + tag);
            case R.layout.module_album_grid_body:
                if ("layout/module_album_grid_body_0".equals(tag)) {
                    return new ModuleAlbumGridBodyBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for module_album_grid_body is invalid. Received: " + tag);
            case R.layout.module_album_list_body:
                if ("layout/module_album_list_body_0".equals(tag)) {
                    return new ModuleAlbumListBodyBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for module_album_list_body is invalid. Received: " + tag);
            // This case builds AlbumSingleExposedBodyBinding2, not the unsuffixed class used for
            // the item layout of the same shape.
            case R.layout.module_album_single_exposed_body:
                if ("layout/module_album_single_exposed_body_0".equals(tag)) {
                    return new AlbumSingleExposedBodyBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for module_album_single_exposed_body is invalid. Received: " + tag);
            // The large and small single album bodies drop both the Module prefix and the Single
            // word order stays. They return AlbumSingleLargeBodyBinding and
            // AlbumSingleSmallBodyBinding.
            case R.layout.module_album_single_large_body:
                if ("layout/module_album_single_large_body_0".equals(tag)) {
                    return new AlbumSingleLargeBodyBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for module_album_single_large_body is invalid. Received: " + tag);
            case R.layout.module_album_single_small_body:
                if ("layout/module_album_single_small_body_0".equals(tag)) {
                    return new AlbumSingleSmallBodyBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for module_album_single_small_body is invalid. Received: " + tag);
            // The artist collection list, list body, footer and header keep the Module prefix. The
            // single artist layouts after them drop it.
            case R.layout.module_artist_collection_list_body:
                if ("layout/module_artist_collection_list_body_0".equals(tag)) {
                    return new ModuleArtistCollectionListBodyBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for module_artist_collection_list_body is invalid. Received: " + tag);
            case R.layout.module_artist_list_body:
                if ("layout/module_artist_list_body_0".equals(tag)) {
                    return new ModuleArtistListBodyBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for module_artist_list_body is invalid. Received: " + tag);
            case R.layout.module_artist_list_footer:
                if ("layout/module_artist_list_footer_0".equals(tag)) {
                    return new ModuleArtistListFooterBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for module_artist_list_footer is invalid. Received: " + tag);
            case R.layout.module_artist_list_header:
                if ("layout/module_artist_list_header_0".equals(tag)) {
                    return new ModuleArtistListHeaderBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for module_artist_list_header is invalid. Received: " + tag);
            // The plain and karaoke single headers are separate cases, ArtistSingleHeaderBinding
            // and ArtistSingleHeaderKaraokeBinding. Their tags differ only in the _karaoke part
            // before _0.
            case R.layout.module_artist_single_header:
                if ("layout/module_artist_single_header_0".equals(tag)) {
                    return new ArtistSingleHeaderBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for module_artist_single_header is invalid. Received: " + tag);
            case R.layout.module_artist_single_header_karaoke:
                if ("layout/module_artist_single_header_karaoke_0".equals(tag)) {
                    return new ArtistSingleHeaderKaraokeBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for module_artist_single_header_karaoke is invalid. Received: " + tag);
            case R.layout.module_artist_single_large_body:
                if ("layout/module_artist_single_large_body_0".equals(tag)) {
                    return new ArtistSingleLargeBodyBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for module_artist_single_large_body is invalid. Received: " + tag);
            case R.layout.module_artist_single_small_body:
                if ("layout/module_artist_single_small_body_0".equals(tag)) {
                    return new ArtistSingleSmallBodyBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for module_artist_single_small_body is invalid. Received: " + tag);
            // The branding body returns BrandingBodyBinding without the Module prefix. The
            // category grid, empty, image list and image header modules after it keep the prefix.
            case R.layout.module_branding_body:
                if ("layout/module_branding_body_0".equals(tag)) {
                    return new BrandingBodyBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for module_branding_body is invalid. Received: " + tag);
            case R.layout.module_category_grid_body:
                if ("layout/module_category_grid_body_0".equals(tag)) {
                    return new ModuleCategoryGridBodyBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for module_category_grid_body is invalid. Received: " + tag);
            case R.layout.module_empty:
                if ("layout/module_empty_0".equals(tag)) {
                    return new ModuleEmptyBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for module_empty is invalid. Received: " + tag);
            case R.layout.module_image_list_body:
                if ("layout/module_image_list_body_0".equals(tag)) {
                    return new ModuleImageListBodyBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for module_image_list_body is invalid. Received: " + tag);
            case R.layout.module_image_single_header:
                if ("layout/module_image_single_header_0".equals(tag)) {
                    return new ModuleImageSingleHeaderBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for module_image_single_header is invalid. Received: " + tag);
            // The karaoke module bodies drop the Module prefix: KaraokeCollectionListBodyBinding,
            // KaraokeListBodyBinding and KaraokeSingleBodyBinding.
            case R.layout.module_karaoke_collection_list_body:
                if ("layout/module_karaoke_collection_list_body_0".equals(tag)) {
                    return new KaraokeCollectionListBodyBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for module_karaoke_collection_list_body is invalid. Received: " + tag);
            case R.layout.module_karaoke_list_body:
                if ("layout/module_karaoke_list_body_0".equals(tag)) {
                    return new KaraokeListBodyBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for module_karaoke_list_body is invalid. Received: " + tag);
            case R.layout.module_karaoke_single_body:
                if ("layout/module_karaoke_single_body_0".equals(tag)) {
                    return new KaraokeSingleBodyBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for module_karaoke_single_body is invalid. Received: " + tag);
            // The module see-all list returns ListSeeAllBinding, with a capital A and no Module
            // prefix.
            case R.layout.module_list_seeall:
                if ("layout/module_list_seeall_0".equals(tag)) {
                    return new ListSeeAllBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for module_list_seeall is invalid. Received: " + tag);
            case R.layout.module_playlist_collection_list_body:
                if ("layout/module_playlist_collection_list_body_0".equals(tag)) {
                    return new PlaylistCollectionListBodyBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for module_playlist_collection_list_body is invalid. Received: " + tag);
            // module_playlist_grid_body returns PlaylistGridListBodyBinding. That class name has a
            // List part the layout name lacks.
            case R.layout.module_playlist_grid_body:
                if ("layout/module_playlist_grid_body_0".equals(tag)) {
                    return new PlaylistGridListBodyBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for module_playlist_grid_body is invalid. Received: " + tag);
            case R.layout.module_playlist_list_body:
                if ("layout/module_playlist_list_body_0".equals(tag)) {
                    return new PlaylistListBodyBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for module_playlist_list_body is invalid. Received: " + tag);
            case R.layout.module_playlist_multi_exposed_body:
                if ("layout/module_playlist_multi_exposed_body_0".equals(tag)) {
                    return new PlaylistMultiExposedBodyBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for module_playlist_multi_exposed_body is invalid. Received: " + tag);
            // This case builds PlaylistSingleExposedBodyBinding2. Dropping the 2 here would hand
            // module views the class made for the item layout.
            case R.layout.module_playlist_single_exposed_body:
                if ("layout/module_playlist_single_exposed_body_0".equals(tag)) {
                    return new PlaylistSingleExposedBodyBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for module_playlist_single_exposed_body is invalid. Received: " + tag);
            case R.layout.module_playlist_single_large_body:
                if ("layout/module_playlist_single_large_body_0".equals(tag)) {
                    return new PlaylistSingleLargeBodyBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for module_playlist_single_large_body is invalid. Received: " + tag);
            case R.layout.module_playlist_single_small_body:
                if ("layout/module_playlist_single_small_body_0".equals(tag)) {
                    return new PlaylistSingleSmallBodyBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for module_playlist_single_small_body is invalid. Received: " + tag);
            // The search top list and text single body keep the Module prefix.
            case R.layout.module_search_top_list:
                if ("layout/module_search_top_list_0".equals(tag)) {
                    return new ModuleSearchTopListBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for module_search_top_list is invalid. Received: " + tag);
            case R.layout.module_text_single_body:
                if ("layout/module_text_single_body_0".equals(tag)) {
                    return new ModuleTextSingleBodyBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for module_text_single_body is invalid. Received: " + tag);
            // ModuleTrackCollectionBodyBinding keeps the prefix, while the collection list body
            // just below returns TrackCollectionListBodyBinding without it.
            case R.layout.module_track_collection_body:
                if ("layout/module_track_collection_body_0".equals(tag)) {
                    return new ModuleTrackCollectionBodyBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for module_track_collection_body is invalid. Received: " + tag);
            case R.layout.module_track_collection_list_body:
                if ("layout/module_track_collection_list_body_0".equals(tag)) {
                    return new TrackCollectionListBodyBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for module_track_collection_list_body is invalid. Received: " + tag);
            case R.layout.module_track_list_body:
                if ("layout/module_track_list_body_0".equals(tag)) {
                    return new TrackListBodyBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for module_track_list_body is invalid. Received: " + tag);
            // The album and artist variants of the module track list put the variant before Body:
            // TrackListAlbumBodyBinding and TrackListArtistBodyBinding. The layout names put it
            // after body.
            case R.layout.module_track_list_body_album:
                if ("layout/module_track_list_body_album_0".equals(tag)) {
                    return new TrackListAlbumBodyBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for module_track_list_body_album is invalid. Received: " + tag);
            case R.layout.module_track_list_body_artist:
                if ("layout/module_track_list_body_artist_0".equals(tag)) {
                    return new TrackListArtistBodyBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for module_track_list_body_artist is invalid. Received: " + tag);
            case R.layout.module_track_list_footer:
                if ("layout/module_track_list_footer_0".equals(tag)) {
                    return new TrackListFooterBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for module_track_list_footer is invalid. Received: " + tag);
            // The karaoke single header for tracks returns TrackSingleHeaderKaraokeBinding. The
            // small single body below returns TrackSmallBodyBinding, which leaves out the Single
            // word.
            case R.layout.module_track_single_header_karaoke:
                if ("layout/module_track_single_header_karaoke_0".equals(tag)) {
                    return new TrackSingleHeaderKaraokeBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for module_track_single_header_karaoke is invalid. Received: " + tag);
            case R.layout.module_track_single_small_body:
                if ("layout/module_track_single_small_body_0".equals(tag)) {
                    return new TrackSmallBodyBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for module_track_single_small_body is invalid. Received: " + tag);
            // module_view_layout returns ModuleViewBinding, which drops the Layout part.
            case R.layout.module_view_layout:
                if ("layout/module_view_layout_0".equals(tag)) {
                    return new ModuleViewBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for module_view_layout is invalid. Received: " + tag);
            // "layout/my_music_0" is matched whole, so a view tagged "layout/my_music_albums_0"
            // falls to the next case's id, never to this one.
            case R.layout.my_music:
                if ("layout/my_music_0".equals(tag)) {
                    return new MyMusicBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for my_music is invalid. Received: " + tag);
            case R.layout.my_music_albums:
                if ("layout/my_music_albums_0".equals(tag)) {
                    return new MyMusicAlbumsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for my_music_albums is invalid. Received: " + tag);
            case R.layout.my_music_artist:
                if ("layout/my_music_artist_0".equals(tag)) {
                    return new MyMusicArtistBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for my_music_artist is invalid. Received: " + tag);
            case R.layout.my_music_karaoke:
                if ("layout/my_music_karaoke_0".equals(tag)) {
                    return new MyMusicKaraokeBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for my_music_karaoke is invalid. Received: " + tag);
            case R.layout.my_music_playlists:
                if ("layout/my_music_playlists_0".equals(tag)) {
                    return new MyMusicPlaylistsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for my_music_playlists is invalid. Received: " + tag);
            case R.layout.my_music_tracks:
                if ("layout/my_music_tracks_0".equals(tag)) {
                    return new MyMusicTracksBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for my_music_tracks is invalid. Received: " + tag);
            // player_component_layout returns PlayerComponentBinding, again without the Layout
            // part.
            case R.layout.player_component_layout:
                if ("layout/player_component_layout_0".equals(tag)) {
                    return new PlayerComponentBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for player_component_layout is invalid. Received: " + tag);
            case R.layout.profile_body_list:
                if ("layout/profile_body_list_0".equals(tag)) {
                    return new ProfileBodyListBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for profile_body_list is invalid. Received: " + tag);
            case R.layout.screen_recycler_layout:
                if ("layout/screen_recycler_layout_0".equals(tag)) {
                    return new ScreenRecyclerLayoutBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for screen_recycler_layout is invalid. Received: " + tag);
            // This is the last listed layout. Any id not matched by now leaves the switch and
            // reaches the null return below.
            case R.layout.search_no_results_layout:
                if ("layout/search_no_results_layout_0".equals(tag)) {
                    return new SearchNoResultsLayoutBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for search_no_results_layout is invalid. Received: " + tag);
        }
        // This is reached only for a layoutId with no case above. Unlike a wrong tag, an unknown
        // id is not treated as an error here, and the caller receives null.
        return null;
    }

    /** No layout of the app is a merge layout, so there is no binding of several root views. */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // The views array and the layoutId are ignored, so this returns null even for an id the
        // single-view method accepts, and it does not throw for a null or empty array.
        return null;
    }

    /**
     * This is the inverse of the getDataBinder table. It turns a root tag back into its layout id
     * and returns 0 both for a null tag and for any tag not listed. Android never assigns 0 to a
     * resource, so 0 cannot clash with a real layout id. For every tag listed here, the returned
     * id selects the getDataBinder case that accepts that same tag.
     */
    @Override
    public int getLayoutId(String tag) {
        // A switch on a null String throws NullPointerException, so the null tag is answered
        // before the switch is reached.
        if (tag == null) {
            return 0;
        }
        // Matching uses the string's hashCode and then equals on the whole tag, so tags that share
        // a prefix never collide. Each literal must equal the one tested in the matching
        // getDataBinder case, or a view would map to an id whose case then rejects its tag.
        switch (tag) {
            // Round trip example: "layout/activity_album_leaf_screen_0" gives
            // R.layout.activity_album_leaf_screen. Passing that id with the same view to
            // getDataBinder passes the tag test and yields an ActivityAlbumLeafScreenBinding.
            case "layout/activity_album_leaf_screen_0":
                return R.layout.activity_album_leaf_screen;
            case "layout/activity_artist_leaf_screen_0":
                return R.layout.activity_artist_leaf_screen;
            case "layout/activity_category_leaf_screen_0":
                return R.layout.activity_category_leaf_screen;
            case "layout/activity_downloads_0":
                return R.layout.activity_downloads;
            // The tag names the layout, not the binding class, so this entry reads
            // activity_edit_password even though the class built for it is EditPasswordBinding.
            case "layout/activity_edit_password_0":
                return R.layout.activity_edit_password;
            case "layout/activity_edit_profile_0":
                return R.layout.activity_edit_profile;
            case "layout/activity_history_0":
                return R.layout.activity_history;
            // "layout/activity_karaoke_share_screen_0" gives
            // R.layout.activity_karaoke_share_screen. Nothing in this method refers to
            // ShareScreenBinding.
            case "layout/activity_karaoke_share_screen_0":
                return R.layout.activity_karaoke_share_screen;
            case "layout/activity_login_0":
                return R.layout.activity_login;
            case "layout/activity_passcode_0":
                return R.layout.activity_passcode;
            case "layout/activity_playlist_add_0":
                return R.layout.activity_playlist_add;
            case "layout/activity_playlist_leaf_screen_0":
                return R.layout.activity_playlist_leaf_screen;
            case "layout/activity_provider_files_0":
                return R.layout.activity_provider_files;
            case "layout/activity_register_0":
                return R.layout.activity_register;
            case "layout/activity_reset_password_0":
                return R.layout.activity_reset_password;
            case "layout/activity_search_0":
                return R.layout.activity_search;
            case "layout/activity_seeall_0":
                return R.layout.activity_seeall;
            case "layout/activity_settings_0":
                return R.layout.activity_settings;
            case "layout/activity_snaps_feed_0":
                return R.layout.activity_snaps_feed;
            case "layout/activity_user_profile_screen_0":
                return R.layout.activity_user_profile_screen;
            case "layout/activity_webview_0":
                return R.layout.activity_webview;
            case "layout/fragment_artist_my_music_0":
                return R.layout.fragment_artist_my_music;
            case "layout/fragment_dialog_choose_storage_0":
                return R.layout.fragment_dialog_choose_storage;
            case "layout/fragment_full_player_0":
                return R.layout.fragment_full_player;
            // "layout/fragment_karaoke_0" and "layout/fragment_karaoke_review_0" return different
            // ids, even though one tag begins with most of the other.
            case "layout/fragment_karaoke_0":
                return R.layout.fragment_karaoke;
            case "layout/fragment_karaoke_review_0":
                return R.layout.fragment_karaoke_review;
            case "layout/fragment_pull_to_refresh_modules_screen_0":
                return R.layout.fragment_pull_to_refresh_modules_screen;
            case "layout/fragment_tabs_0":
                return R.layout.fragment_tabs;
            // "layout/header_discovery_0" and "layout/item_header_discovery_0" differ only by
            // item_, and they return the ids of two different layouts.
            case "layout/header_discovery_0":
                return R.layout.header_discovery;
            case "layout/header_my_music_0":
                return R.layout.header_my_music;
            case "layout/header_search_0":
                return R.layout.header_search;
            case "layout/item_album_collection_body_0":
                return R.layout.item_album_collection_body;
            case "layout/item_album_grid_body_0":
                return R.layout.item_album_grid_body;
            case "layout/item_album_list_body_0":
                return R.layout.item_album_list_body;
            case "layout/item_album_list_seeall_0":
                return R.layout.item_album_list_seeall;
            // The item and module single-exposed album tags return different ids, and those ids
            // later build the unsuffixed class and the class with the 2 suffix.
            case "layout/item_album_single_exposed_body_0":
                return R.layout.item_album_single_exposed_body;
            case "layout/item_artist_collection_body_0":
                return R.layout.item_artist_collection_body;
            case "layout/item_artist_list_body_0":
                return R.layout.item_artist_list_body;
            case "layout/item_artist_list_header_0":
                return R.layout.item_artist_list_header;
            case "layout/item_artist_list_seeall_0":
                return R.layout.item_artist_list_seeall;
            case "layout/item_bottom_sheet_action_0":
                return R.layout.item_bottom_sheet_action;
            case "layout/item_category_grid_body_0":
                return R.layout.item_category_grid_body;
            case "layout/item_common_karaoke_snap_0":
                return R.layout.item_common_karaoke_snap;
            case "layout/item_common_no_data_0":
                return R.layout.item_common_no_data;
            case "layout/item_empty_playback_history_0":
                return R.layout.item_empty_playback_history;
            case "layout/item_header_discovery_0":
                return R.layout.item_header_discovery;
            case "layout/item_image_list_body_0":
                return R.layout.item_image_list_body;
            case "layout/item_karaoke_list_body_0":
                return R.layout.item_karaoke_list_body;
            case "layout/item_my_music_albums_0":
                return R.layout.item_my_music_albums;
            case "layout/item_my_music_artist_0":
                return R.layout.item_my_music_artist;
            case "layout/item_my_music_header_letter_0":
                return R.layout.item_my_music_header_letter;
            case "layout/item_my_music_header_sort_0":
                return R.layout.item_my_music_header_sort;
            case "layout/item_my_music_karaoke_tabs_0":
                return R.layout.item_my_music_karaoke_tabs;
            case "layout/item_my_music_playlist_btn_new_0":
                return R.layout.item_my_music_playlist_btn_new;
            case "layout/item_my_music_playlists_0":
                return R.layout.item_my_music_playlists;
            case "layout/item_my_music_tracks_0":
                return R.layout.item_my_music_tracks;
            case "layout/item_playback_queue_track_0":
                return R.layout.item_playback_queue_track;
            case "layout/item_playlist_collection_body_0":
                return R.layout.item_playlist_collection_body;
            case "layout/item_playlist_grid_body_0":
                return R.layout.item_playlist_grid_body;
            case "layout/item_playlist_list_body_0":
                return R.layout.item_playlist_list_body;
            case "layout/item_playlist_multi_exposed_body_0":
                return R.layout.item_playlist_multi_exposed_body;
            case "layout/item_playlist_row_0":
                return R.layout.item_playlist_row;
            case "layout/item_playlist_select_body_0":
                return R.layout.item_playlist_select_body;
            case "layout/item_playlist_select_btn_add_0":
                return R.layout.item_playlist_select_btn_add;
            // The playlist pair follows the same split as the album pair. The item tag leads to
            // PlaylistSingleExposedBodyBinding, and the module tag at its own entry leads to the
            // class with the 2 suffix.
            case "layout/item_playlist_single_exposed_body_0":
                return R.layout.item_playlist_single_exposed_body;
            case "layout/item_search_suggestions_0":
                return R.layout.item_search_suggestions;
            case "layout/item_select_playlist_header_0":
                return R.layout.item_select_playlist_header;
            case "layout/item_settings_btn_0":
                return R.layout.item_settings_btn;
            case "layout/item_settings_extended_btn_0":
                return R.layout.item_settings_extended_btn;
            case "layout/item_settings_extended_switch_0":
                return R.layout.item_settings_extended_switch;
            case "layout/item_settings_header_0":
                return R.layout.item_settings_header;
            case "layout/item_settings_item_0":
                return R.layout.item_settings_item;
            case "layout/item_settings_title_value_0":
                return R.layout.item_settings_title_value;
            case "layout/item_settings_version_0":
                return R.layout.item_settings_version;
            case "layout/item_snaps_feed_0":
                return R.layout.item_snaps_feed;
            case "layout/item_track_collection_body_0":
                return R.layout.item_track_collection_body;
            case "layout/item_track_list_album_0":
                return R.layout.item_track_list_album;
            // "layout/item_track_list_body_0" and "layout/item_track_list_body_artist_0" each
            // return their own id, because the shorter literal only matches an identical string.
            case "layout/item_track_list_body_0":
                return R.layout.item_track_list_body;
            case "layout/item_track_list_body_artist_0":
                return R.layout.item_track_list_body_artist;
            case "layout/item_track_list_footer_album_0":
                return R.layout.item_track_list_footer_album;
            case "layout/item_track_list_footer_playlist_0":
                return R.layout.item_track_list_footer_playlist;
            case "layout/item_user_list_seeall_0":
                return R.layout.item_user_list_seeall;
            case "layout/layout_component_track_recommendation_0":
                return R.layout.layout_component_track_recommendation;
            case "layout/module_album_collection_body_0":
                return R.layout.module_album_collection_body;
            case "layout/module_album_collection_list_body_0":
                return R.layout.module_album_collection_list_body;
            case "layout/module_album_grid_body_0":
                return R.layout.module_album_grid_body;
            case "layout/module_album_list_body_0":
                return R.layout.module_album_list_body;
            case "layout/module_album_single_exposed_body_0":
                return R.layout.module_album_single_exposed_body;
            case "layout/module_album_single_large_body_0":
                return R.layout.module_album_single_large_body;
            case "layout/module_album_single_small_body_0":
                return R.layout.module_album_single_small_body;
            case "layout/module_artist_collection_list_body_0":
                return R.layout.module_artist_collection_list_body;
            case "layout/module_artist_list_body_0":
                return R.layout.module_artist_list_body;
            case "layout/module_artist_list_footer_0":
                return R.layout.module_artist_list_footer;
            case "layout/module_artist_list_header_0":
                return R.layout.module_artist_list_header;
            case "layout/module_artist_single_header_0":
                return R.layout.module_artist_single_header;
            case "layout/module_artist_single_header_karaoke_0":
                return R.layout.module_artist_single_header_karaoke;
            case "layout/module_artist_single_large_body_0":
                return R.layout.module_artist_single_large_body;
            case "layout/module_artist_single_small_body_0":
                return R.layout.module_artist_single_small_body;
            case "layout/module_branding_body_0":
                return R.layout.module_branding_body;
            case "layout/module_category_grid_body_0":
                return R.layout.module_category_grid_body;
            case "layout/module_empty_0":
                return R.layout.module_empty;
            case "layout/module_image_list_body_0":
                return R.layout.module_image_list_body;
            case "layout/module_image_single_header_0":
                return R.layout.module_image_single_header;
            case "layout/module_karaoke_collection_list_body_0":
                return R.layout.module_karaoke_collection_list_body;
            case "layout/module_karaoke_list_body_0":
                return R.layout.module_karaoke_list_body;
            case "layout/module_karaoke_single_body_0":
                return R.layout.module_karaoke_single_body;
            case "layout/module_list_seeall_0":
                return R.layout.module_list_seeall;
            case "layout/module_playlist_collection_list_body_0":
                return R.layout.module_playlist_collection_list_body;
            case "layout/module_playlist_grid_body_0":
                return R.layout.module_playlist_grid_body;
            case "layout/module_playlist_list_body_0":
                return R.layout.module_playlist_list_body;
            case "layout/module_playlist_multi_exposed_body_0":
                return R.layout.module_playlist_multi_exposed_body;
            // This entry's id selects the case that builds PlaylistSingleExposedBodyBinding2 in
            // getDataBinder.
            case "layout/module_playlist_single_exposed_body_0":
                return R.layout.module_playlist_single_exposed_body;
            case "layout/module_playlist_single_large_body_0":
                return R.layout.module_playlist_single_large_body;
            case "layout/module_playlist_single_small_body_0":
                return R.layout.module_playlist_single_small_body;
            case "layout/module_search_top_list_0":
                return R.layout.module_search_top_list;
            case "layout/module_text_single_body_0":
                return R.layout.module_text_single_body;
            case "layout/module_track_collection_body_0":
                return R.layout.module_track_collection_body;
            case "layout/module_track_collection_list_body_0":
                return R.layout.module_track_collection_list_body;
            case "layout/module_track_list_body_0":
                return R.layout.module_track_list_body;
            case "layout/module_track_list_body_album_0":
                return R.layout.module_track_list_body_album;
            case "layout/module_track_list_body_artist_0":
                return R.layout.module_track_list_body_artist;
            case "layout/module_track_list_footer_0":
                return R.layout.module_track_list_footer;
            case "layout/module_track_single_header_karaoke_0":
                return R.layout.module_track_single_header_karaoke;
            case "layout/module_track_single_small_body_0":
                return R.layout.module_track_single_small_body;
            case "layout/module_view_layout_0":
                return R.layout.module_view_layout;
            // "layout/my_music_0" matches only that exact tag. The five my_music_* tags after it
            // return their own ids.
            case "layout/my_music_0":
                return R.layout.my_music;
            case "layout/my_music_albums_0":
                return R.layout.my_music_albums;
            case "layout/my_music_artist_0":
                return R.layout.my_music_artist;
            case "layout/my_music_karaoke_0":
                return R.layout.my_music_karaoke;
            case "layout/my_music_playlists_0":
                return R.layout.my_music_playlists;
            case "layout/my_music_tracks_0":
                return R.layout.my_music_tracks;
            case "layout/player_component_layout_0":
                return R.layout.player_component_layout;
            case "layout/profile_body_list_0":
                return R.layout.profile_body_list;
            case "layout/screen_recycler_layout_0":
                return R.layout.screen_recycler_layout;
            // This is the last listed tag. Any tag that is not an exact match by now leaves the
            // switch for the 0 return below.
            case "layout/search_no_results_layout_0":
                return R.layout.search_no_results_layout;
        }
        // Unlisted tags end here, including tags with a suffix other than _0 for a listed layout.
        // The result is the same 0 a null tag gets.
        return 0;
    }

    /** Only the catch-all id 0 has a name: the bindings take their variables by number. */
    @Override
    public String convertBrIdToString(int id) {
        // Any other id returns null, including negative ids, so a caller cannot tell an unnamed id
        // apart from one that was never valid.
        return id == 0 ? "_all" : null;
    }
}
