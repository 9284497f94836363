/*
 * Search screen with a text box over two lists: recent searches or autocomplete suggestions in the
 * first, and paged recipe results in the second. The intent flag read in initView picks the mode.
 * In food mode a chosen or typed word is posted on the EventBus and the screen closes. In recipe
 * mode the word starts a recipe search. Typing drives the first list through the text watcher: one
 * or two characters show saved history, while three or more fetch suggestions. Recipe pages come
 * 20 at a time, guarded by isLoading and requestSeq, and are appended as the adapter asks for
 * more.
 */
package ohc.app.bello.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import ohc.app.bello.R;
import ohc.app.bello.adapter.AdpIntakeSearchWordList;
import ohc.app.bello.adapter.AdpRecipesHolderList;
import ohc.app.bello.databinding.ActivityIntakeSearchWordListBinding;
import ohc.app.bello.enumber.IntakeType;
import ohc.app.bello.event.MessageSendEvent;
import ohc.app.bello.net.CommonAPICall;
import ohc.app.bello.net.model.intake.RecipeInfo;
import ohc.app.bello.net.model.intake.ResponseIntakeSearchWord;
import ohc.app.bello.net.model.intake.ResponseRecipeSearch;
import ohc.app.bello.net.request.RecipeSearchFilterRequest;
import ohc.app.bello.ui.activity.base.BaseActivity;
import ohc.app.bello.utils.Tools;
import ohc.app.bello.utils.Utils;

import org.greenrobot.eventbus.EventBus;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActIntakeSearchWordList extends BaseActivity
{
    private final Logger logger = LoggerFactory.getLogger(ActIntakeSearchWordList.class);

    private ActivityIntakeSearchWordListBinding binding;

    private AdpIntakeSearchWordList wordAdapter;
    /**
     * Suggestion list handed to the word adapter when it is created; an autocomplete reply with a
     * non-null list replaces this reference with the server's list.
     */
    private List<String> searchWords = new ArrayList<>();

    private AdpRecipesHolderList recipeAdapter;
    /**
     * Accumulated recipes from every page loaded so far; its size decides which page
     * loadMoreRecipes asks for next.
     */
    private List<RecipeInfo> recipes = new ArrayList<>();

    /**
     * True while a recipe request is pending, so scroll-triggered page loads do not pile up behind
     * it.
     */
    boolean isLoading = false;
    /**
     * Incremented for each recipe request; a callback whose captured number no longer matches
     * belongs to an older search and is dropped.
     */
    private int requestSeq = 0;
    /**
     * Set only while a chosen item's text is copied into the box, so the text watcher skips its
     * autocomplete call for that change.
     */
    private boolean ignoreAutoComplete = false;
    /**
     * Set once a page comes back with fewer than 20 recipes; reset when a fresh search starts.
     */
    private boolean isLastPage = false;
    /**
     * Read from the intent in initView; selects food autocomplete and food history, and selects
     * posting the chosen word instead of searching recipes.
     */
    private boolean fromFoodSearch = false;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        binding = ActivityIntakeSearchWordListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ButterKnife.bind(this);

        // initView sets fromFoodSearch and creates both adapters, and initListeners relies on all
        // three, so this order matters.
        initView();
        initListeners();
    }

    @OnClick({R.id.q1, R.id.o1, R.id.p1})
    public void OnClickButton(View view) {
        switch(view.getId()) {
            case R.id.o1 :
                // Emptying the text fires the watcher, which hides the clear button and shows the
                // history list again.
                binding.editText.setText("");
                binding.thirdLinearLayout.setVisibility(View.GONE);
                break;
            case R.id.p1 :
                // Clears the history for the current mode by saving an empty list, then redraws
                // the history panel, which now shows its empty state.
                saveRecentSearchList(new ArrayList<>(),fromFoodSearch ? IntakeType.FOOD : IntakeType.RECP);
                showSearchHistory();
                break;
            case R.id.q1:
                finish();
                break;
        }
    }

    private void loadMoreRecipes() {
        if (isLastPage) return;
        // There is nothing to continue while the first page has not arrived or came back empty.
        // Pages are zero-based from the first search, so with 40 recipes loaded the next call asks
        // for page 2.
        if(recipes != null && recipes.size() > 0) {
            final String search = binding.editText.getText().toString();
            // next page index from the number of recipes already loaded, 20 per page
            requestRecipeList(recipes.size() / 20, search);
        }
    }

    private void startRecipeSearch() {
        searchRecipesFromStart();
    }

    private void searchRecipesFromStart() {
        // Empties the list in place, so the adapter is given an empty list before the first page
        // arrives.
        recipes.clear();
        binding.editText.clearFocus();
        Utils.hideKeyboard(this);
        if(recipeAdapter != null) {
            recipeAdapter.replaceRecipes(recipes);
            binding.secondRecyclerView.scrollToPosition(0);
            recipeAdapter.notifyDataSetChanged();
        }
        // Resetting isLoading lets this search start even while an older request is still pending;
        // that older reply is then dropped by the sequence check.
        isLastPage = false;
        isLoading = false;
        showProgress("");
        requestRecipeList(0, binding.editText.getText().toString());
    }

    private void initView() {
        Tools.applyStatusBarStyle(this);

        dismissOnOutsideTouch = false;

        wordAdapter = new AdpIntakeSearchWordList(this,searchWords);
        recipeAdapter = new AdpRecipesHolderList(recipes,null, true, null);

        fromFoodSearch = getIntent().getBooleanExtra("Bello.From.Food.Search", false);

        // In recipe mode the suggestion list gets a 2 dp top margin; the cast expects that list's
        // layout params to be FrameLayout params.
        if(fromFoodSearch == false) {
            ViewGroup.MarginLayoutParams p = (FrameLayout.LayoutParams)binding.firstRecyclerView.getLayoutParams();
            p.setMargins(0,Tools.dpToPx(this,2),0,0);
            binding.firstRecyclerView.setLayoutParams(p);
        }

        binding.firstRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.firstRecyclerView.setHasFixedSize(true);
        binding.firstRecyclerView.setAdapter(wordAdapter);
        binding.secondRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.secondRecyclerView.setHasFixedSize(true);
        binding.secondRecyclerView.setAdapter(recipeAdapter);

        // Both the recipe list and the no-result panel start hidden, leaving the word list for
        // history or suggestions.
        binding.secondRecyclerView.setVisibility(View.GONE);
        binding.thirdLinearLayout.setVisibility(View.GONE);
    }

    /**
     * Loads saved history for the current mode into the word adapter with highlighting on. With no
     * entries it empties the adapter, disables the clear-history button and shows the
     * empty-history panel.
     */
    private void showSearchHistory() {
        final List<String> histories = getRecentSearchList(fromFoodSearch ? IntakeType.FOOD : IntakeType.RECP);
        binding.firstLinearLayout.setVisibility(View.VISIBLE);
        if(histories != null && histories.size() > 0) {
            binding.button.setEnabled(true);
            if(wordAdapter != null) {
                wordAdapter.setItems(histories);
                wordAdapter.setHighlightEnabled(true);
                wordAdapter.notifyDataSetChanged();
            }
        }
        else {
            if(wordAdapter != null) {
                wordAdapter.setItems(new ArrayList<>());
                wordAdapter.setHighlightEnabled(true);
                wordAdapter.notifyDataSetChanged();
            }

            binding.button.setEnabled(false);
        }

        showEmptyHistory((histories == null || histories.size() == 0) ? true : false);
    }

    /**
     * Fetches up to 10 suggestions from the recipe endpoint, or from the food endpoint in food
     * mode. On result code 0, a non-null list replaces searchWords and is shown with the typed
     * word as the adapter keyword and highlighting off. Other codes raise the response alert, and
     * a null body leaves the list as it was.
     */
    private void requestAutoComplete(final String searchWord) {
        Call<ResponseIntakeSearchWord> call = apiService.autocompleteRecipes(10, searchWord);
        if (fromFoodSearch) {
            call = apiService.autocompleteFoods(10, searchWord);
        }
        call.enqueue(new Callback<ResponseIntakeSearchWord>() {
            @Override
            public void onFailure(Call<ResponseIntakeSearchWord> call, Throwable t) {
                dismissProgress();
                call.cancel();

                logger.debug("BADA onFailure {}, t:{}", call, t.getMessage());
            }

            @Override
            public void onResponse(Call<ResponseIntakeSearchWord> call, Response<ResponseIntakeSearchWord> response) {
                dismissProgress();
                binding.thirdLinearLayout.setVisibility(View.GONE);
                logger.debug("BADA getRecipeAutoComplete onResponse() called with: call = [" + call + "], response = [" + response + "]");
                if (response.body() == null) return;
                if (response.body().getResult_code() == 0) {
                    logger.debug("result list : {}",response.body().getResult_list());
                    if(response.body().getResult_list() != null) {
                        searchWords = response.body().getResult_list();
                    }

                    logger.debug(" adapter ready : {}",wordAdapter);
                    if(wordAdapter != null) {
                        wordAdapter.setHighlightEnabled(false);
                        wordAdapter.setKeyword(searchWord);
                        wordAdapter.setItems(searchWords);
                        wordAdapter.notifyDataSetChanged();
                    }
                } else {
                    showResponseAlert(response.body(), null, "");
                }
            }
        });
    }

    /**
     * Asks for 20 recipes per page, sorted by "RECENT". Returns at once while another request is
     * in flight; isLoading is reset on failure, at the end of every current response, and when a
     * new search starts. Replies to superseded requests are ignored.
     */
    private void requestRecipeList(final int page, String filterWord) {
        if (isLoading) return;
        isLoading = true;
        // Example: search A takes seq 1, then a new search resets isLoading and takes seq 2. When
        // A's reply arrives, 1 != 2, so it returns without touching the list or the flags.
        final int seq = ++requestSeq;
        RecipeSearchFilterRequest filterRequest = new RecipeSearchFilterRequest();
        filterRequest.setKeyword(filterWord);

        // Arguments are the page, a page size of 20, the sort order "RECENT" and the keyword
        // filter.
        CommonAPICall.getInstance(this).searchRecipes(page, 20, "RECENT", filterRequest, new Callback<ResponseRecipeSearch>() {
            @Override
            public void onFailure(Call<ResponseRecipeSearch> call, Throwable t) {
                if (seq != requestSeq) return;
                isLoading = false;
                dismissProgress();
                call.cancel();

                logger.debug("BADA onFailure {}, t:{}", call, t.getMessage());
            }

            @Override
            public void onResponse(Call<ResponseRecipeSearch> call, Response<ResponseRecipeSearch> response) {
                if (seq != requestSeq) return;
                dismissProgress();
                binding.thirdLinearLayout.setVisibility(View.GONE);

                logger.debug("BADA startGetRecipeList onResponse() called with: call = [" + call + "], response = [" + response + "]");
                if (response.body() == null) {
                    isLoading = false;
                    return;
                }
                if (response.body().getResult_code() == 0) {
                    List<RecipeInfo> list = response.body().getResult_list();
                    logger.debug("onResponse {}",list);

                    // A short page, for example 13 items, marks the end so loadMoreRecipes stops
                    // asking. A full page of 20 leaves paging open.
                    if(list.size() < 20) {
                        isLastPage = true;
                    }

                    // The first page replaces the list reference with the response list; later
                    // pages are appended to it.
                    if (recipes.size() <= 0) {
                        recipes = list;
                    } else {
                        recipes.addAll(list);
                    }

                    if(recipeAdapter != null) {
                        recipeAdapter.replaceRecipes(recipes);
                        recipeAdapter.notifyDataSetChanged();
                    }

                    // Only a search that returned recipes is stored in history, always under the
                    // recipe type, using the text now in the box rather than filterWord.
                    if (list.size() > 0) {
                        final String search = binding.editText.getText().toString();
                        saveRecentSearchList(updateRecentSearchList(search,IntakeType.RECP),IntakeType.RECP);
                    }
                    // Switches to the recipe list and shows the no-result panel only when nothing
                    // at all has been loaded.
                    showRecipeList(true);
                    if(recipes.size() > 0) {
                        showEmptyResult(false);
                    }
                    else {
                        showEmptyResult(true);
                    }
                } else {
                    showResponseAlert(response.body(), null, "");
                }

                // Reached after both success and error result codes, freeing the guard for the
                // next page.
                isLoading = false;
            }
        });
    }

    /**
     * Shows or hides the no-result panel and always hides the history panel; in recipe mode an
     * empty result also sets the message text to R.string.pe.
     */
    private void showEmptyResult(final boolean empty) {
        binding.thirdLinearLayout.setVisibility(empty ? View.VISIBLE : View.GONE);
        if(binding.firstLinearLayout.getVisibility() == View.VISIBLE) {
            binding.firstLinearLayout.setVisibility(View.GONE);
        }

        if(empty && fromFoodSearch == false) {
            binding.secondTextView.setText(R.string.pe);
        }
    }

    private void showEmptyHistory(final boolean empty) {
        binding.secondLinearLayout.setVisibility(empty ? View.VISIBLE : View.GONE);
    }
    /**
     * Swaps which list is visible: true shows recipes, false shows history or suggestions.
     */
    private void showRecipeList(final boolean search) {
        binding.firstRecyclerView.setVisibility(search ? View.GONE : View.VISIBLE);
        binding.secondRecyclerView.setVisibility(search ? View.VISIBLE : View.GONE);
    }

    private void initListeners() {
        // Recipe mode sets its own hint and clears any text the layout supplies.
        if(fromFoodSearch == false) {
            binding.editText.setHint(R.string.je);
            binding.editText.setText("");
        }

        binding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence != null) {
                    try {
                        // Any edit hides the recipe results and returns to the word list.
                        showRecipeList(false);
                        if(Utils.isBlank(charSequence.toString()) == false) {
                            if (charSequence.length() > 0) {
                                if (binding.firstImageButton.getVisibility() != View.VISIBLE) binding.firstImageButton.setVisibility(View.VISIBLE);
                            }

                            // Three or more characters fetch suggestions, so "abc" does while "ab"
                            // shows history instead. Whitespace-only text is handled like empty
                            // text.
                            if (charSequence.length() > 2) {
                                binding.firstLinearLayout.setVisibility(View.GONE);
                                showEmptyHistory(false);
                                if (!ignoreAutoComplete) requestAutoComplete(charSequence.toString());
                            } else {
                                showSearchHistory();
                            }
                        }
                        else {
                            // Blank text hides the clear button and shows history.
                            binding.firstImageButton.setVisibility(View.GONE);
                            showSearchHistory();
                        }
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        showToast("error:" + e.getMessage());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // A word passed in the intent is put in the box, and suggestions are requested for it
        // directly, so even a one- or two-character word gets suggestions. Without such a word the
        // history list is shown.
        String autoText = getIntent().getStringExtra("Bello.Intake.Search.Word");
        if (!TextUtils.isEmpty(autoText)) {
            binding.editText.setText(autoText);
            requestAutoComplete(autoText);
        }else{
            showSearchHistory();
        }
        binding.editText.requestFocus();
        // Moves the cursor to the end of any prefilled word.
        binding.editText.setSelection(binding.editText.length());

        wordAdapter.setOnItemClickListener(new AdpIntakeSearchWordList.OnItemClickListener() {
            @Override
            public void onItemClick(View view, String item, int position) {
                // y1 is the delete control on a history row. The entry at that position is removed
                // if it is still in range, then the list is saved and history redrawn.
                if(view.getId() == R.id.y1) {
                    final List<String> histories = getRecentSearchList(fromFoodSearch ? IntakeType.FOOD : IntakeType.RECP);
                    if(position < histories.size()) {
                        histories.remove(position);
                    }
                    saveRecentSearchList(histories,fromFoodSearch ? IntakeType.FOOD : IntakeType.RECP);
                    showSearchHistory();
                    return;
                }
                // Food mode hands the word back as a MessageSendEvent tagged "selected_message"
                // and closes. Recipe mode puts the word in the box and searches.
                if (fromFoodSearch) {
                    EventBus.getDefault().post(new MessageSendEvent(item, "selected_message"));
                    finish();
                }
                else {
                    // The flag stops the watcher from also requesting suggestions for the text set
                    // here.
                    ignoreAutoComplete = true;
                    binding.editText.setText(item);
                    ignoreAutoComplete = false;
                    searchRecipesFromStart();
                }
            }
        });

        binding.editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // The search key is always consumed, but an empty box does nothing; other editor
                // actions fall through to default handling.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    if(!TextUtils.isEmpty(binding.editText.getText())) {
                        if (fromFoodSearch) {
                            EventBus.getDefault().post(new MessageSendEvent(binding.editText.getText().toString(), "selected_message"));
                            finish();
                        }
                        else {
                            searchRecipesFromStart();
                        }
                    }
                    return true;
                }
                return false;
            }
        });

        // The adapter calls this when it needs more rows. loadMoreRecipes drops the call on the
        // last page, and requestRecipeList drops it while a request is pending.
        recipeAdapter.setLoadMoreListener(new AdpRecipesHolderList.OnLoadMoreListener() {
            @Override
            public void onLoadMore(int current_page) {
                loadMoreRecipes();
            }
        });
    }
}
