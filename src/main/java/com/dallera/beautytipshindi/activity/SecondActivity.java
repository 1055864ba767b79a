/*
 * Shows the tips of one category picked on the previous screen, and opens the detail screen for
 * the row the user taps. onCreate reads the category index from the "selectedId" extra and picks
 * the matching Hindi title and English subtitle arrays. It hands them to MyAdapter, which draws
 * each row. It also listens to the "AdmobID" node in Firebase Realtime Database. Each child that
 * arrives fills AId, BId and FId and calls prepareBanner, which adds a banner to the ad_View
 * container and records it in adViews so the lifecycle callbacks can pause, resume and destroy it.
 */
package com.dallera.beautytipshindi.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.dallera.beautytipshindi.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.FirebaseApp;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SecondActivity extends AppCompatActivity {

    ListView listView;
    /**
     * The order of these names matches the selectedId values 0 to 7 tested in onCreate, so
     * mTitle[n] becomes the action bar title for category n.
     */
    static String mTitle[] = {"Skin Care", "Hair Care", "Nail Care", "Teeth Care", "Beauty Tips", "Makeup Tips",
        "Seasonal Beauty Tips", "Fitness Tips" };

    // skin care

    String skinTitle1[] = {"डेड स्किन हटाने के घरेलू उपाय", "पिंपल दूर करने की बेहतरीन क्रीम", "चेहरे की झुर्रियों को हटाने के उपाय",
            "चेहरे पर टमाटर लगाने के फायदे", "गोल्ड फेशियल घर पर कैसे करें", "रूखी त्वचा की देखभाल के उपाय", "मुल्तानी मिट्टी के फेसपैक",
            "ऑयली त्वचा के लिए मॉइस्चराइजर", "सर्दियों में त्वचा की देखभाल", "चेहरे पर बर्फ लगाने के फायदे"};

    /**
     * Each subtitle array must be at least as long as its title array, because the adapter counts
     * rows from the title array and getView reads rDesc[position] for every row. Here, skin care
     * has 10 entries in both arrays.
     */
    String subskinTitle1[] ={"❋ Home Remedies For Dead Skin", "❋ Best Anti-Acne/Pimple Creams", "❋ Home Remedies for Wrinkles", "❋ Benefits of Tomato Face Pack",
            "❋ How To Do Gold","❋ Dry skin care Tips", "❋ Benefits of Multani Mitti Face Pack", "❋ Moisturizers For Oily Skin", "❋ Winter Skin Care Tips", "❋ Ice Benefits for Skin"};


    // hair care

    String hairTitle2[] = {"बालों की देखभाल के नुस्खे", "बालों की देखभाल के लिए आहार", "बाल बढ़ाने के लिए नारियल के दूध", "बालों के लिए करी पत्ते के फायदे",
            "बाल बढ़ाने के लिए दही का उपयोग", "बालों के लिए प्याज के रस के फायदे", "बालों के लिए अदरक के फायदे", "सिल्की और लम्बे बाल के लिए",
            "बालों की ग्रोथ के लिए आंवला", "बालों के लिए चावल का पानी",
            "बालों के लिए गुड़हल के फायदे", "हेयर स्पा करने का तरीका"};

    String subhairTitle2[] = {"❋ Home remedies for hair care", "❋ Diet for Hair Care", "❋ Coconut Milk For Hair Growth", "❋ Benefits of Curry Leaves For Hair Growth",
            "❋ Yogurt For Hair Growth","❋ Onion Juice For Hair Care", "❋ Ginger For Hair Care", "❋ Tips to Get Long Silky Hair", "❋ Benefits of Amla for Hair",
            "❋ How To Use Rice Water For Hair", "❋ Hibiscus Oil For Hair Growth", "❋ Hair Spa at Home"};

// nail care

    String nailTitle3[] = {"लम्बे और मजबूत नाखुनो के लिए", "लंबे और खूबसूरत नाखून पाने के लिए", "घर पर बनाएं अपना नेल-पेंट रिमूवर", "स्वस्थ एवं शाइनी नाखुनो के लिए"};

    String subnailTitle3[] = {"❋ Grow Nails Faster And Stronger", "❋ Tips to get long and beautiful nails", "❋ Make your own nail-paint remover", "❋ How to keep nails healthy and shiny?"};

    // Teeth care

    String teethTitle4[] = {"घरेलू नुस्खाें से करें दांताें की देखभाल", "दातो को स्वस्थ रखने के उपाय", "दांतों की देखभाल करने के लिए" , "सांसो की बदबू से कैसे बचे", "दांतों का पीलापन दूर करने के उपाय",
        "पायरिया ठीक करने के लिए", "मजबूत दांतो के लिए"};

    String subteethTitle4[] = {"❋ Home Remedies For Teeth Whitening", "❋ Tips To Clean Teeth", "❋ Tips For Teeth Care", "❋ How to Prevent Bad Breath?", "❋ Get Rid Of Yellow Teeth", "❋ Pyria Teeth Problem Removal", "❋ Tips For Strong Teeth"};

    // Beauty Tips

    String beautyTitle5[] = {"डार्क स्किन से निपटने के लिए", "तैलीय त्वचा के लिए आसान टिप्स", "स्किन ब्लीचिंग के फायदे", "ग्लोइंग स्किन पाने के लिए घरेलू नुस्खे", "मेकअप करने के तरीके", "घरेलू फेस पैक से ग्लोइंग फेस",
        "ग्लोइंग स्किन के हर्बल टिप्स", "त्वचा की समस्याओं के उपचार", "फेशियल से निखारें खूबसूरती",
        "हेयर रिमूवल के हर्बल उपाय", "ऑयली स्किन के लिए टिप्स"};

    String subbeautyTitle5[] ={"❋ Home remedies to combat dark skin", "❋ Easy tips for oily skin", "❋ Essentials of skin bleaching", "❋ Home remedies to get glowing skin",
            "❋ Ways to good make up", "❋ Get glowing face from home face pack", "❋ Herbal tips for glowing skin ", "❋ Home remedies for skin","❋ Facial for beautifulness ",
            "❋ Herbal Remedy for Hair Removal", "❋ Tips to make oily skin blonde"};


    // Makeup Tips

    String makeupTitle6[] = {"ऑयली स्किन के लिए मेकअप", "पार्टी में जाने के लिए मेकअप","दुल्हन का मेकअप कैसा होना चाहिए", "काजल लगाते समय अपनाएं ये टिप्स,", "लिपस्टिक लगाते वक्त न करे ये गलतियां" ,
        "पसीने से नहीं होगा मेकअप खराब", "वेलेंटाइन डे मेकअप", "सर्दियों में मेकअप", "करें अपना मेकओवर", "फेस शेप के हिसाब से मेकअप",
        "सांवली & लाइट स्किन के लिए मेकअप ", "बिना मेकअप सुंदर दिखने के नुस्खे" };

    String submakeupTitle6[] ={"❋ Makeup Tips for Oily Skin", "❋ Party Makeup Tips","❋ Bridal Makeup Tips", "❋ Tips while applying kajal", "❋ Lipstick care" ,
            "❋ Sweat care for makeup", "❋ Valentine's Day makeup", "❋ Winter makeup tips","❋ Tips for own makeover",
            "❋ Makeup by face shapes", "❋ Makeup for dark & light Skin", "❋ Look beautiful naturally" };

    // Seasonal Beauty Tips

    String seasonalTitle7[] = {"समर स्किन केयर टिप्स ", "सर्दी मैं स्किन केयर टिप्स", "बरसात मैं स्किन केयर टिप्स "};

    /**
     * The trailing comma adds no element, so this array has 3 entries, matching seasonalTitle7.
     */
    String subseasonalTitle7[]= {"❋ Summer skin care tips", "❋ Winter skin care tips", "❋ Monsoon skin care tips",};


// Fitness Tips
    String fitnessTitle8[] = {"मॉर्निंग वॉक के फायदे ", "सुडौल नितंब पाने के उपाय ",  "नाक को शेप में लाने के लिए ", "दौड़ने के  फायदे और टिप्स",
            "आसानी से दौ\u095cने का तरीका ", "योग करने के लाभ", "पेट की चर्बी को कम करने तरीके",  "लाइफ टाइम स्वस्थ मंत्र", "केले से जुड़े फायदे"};

    String subfitnessTitle8[] = {"❋ Morning walk benefits", "❋ Guide to get bigger Butt", "❋ Exercise Keep Your Nose In Shape", "❋ Benefits of jogging",
            "❋ Easy Running Tips", "❋ Benefit of Yoga", "❋ Ways to reduce belly fat", "❋ Eat To Be Lifetime Fit", "❋ Benefits of Banana"};


    /**
     * Kept as a field so the child listener added in onCreate keeps its source reference.
     */
    DatabaseReference databaseReference;
    FirebaseDatabase firebaseDatabase;
    AdRequest adRequest;
    /**
     * These are null until AdmobIdListener receives its first child, and they are overwritten by
     * each later child.
     */
    public String AId, BId, FId;
    WebView webView;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.second_activity);

        listView = findViewById(R.id.listView);  // add listview

        // Initialising the default Firebase app before getInstance ensures there is an app for the
        // database instance to attach to.
        FirebaseApp.initializeApp(this);
        firebaseDatabase = FirebaseDatabase.getInstance();
        databaseReference = firebaseDatabase.getReference("AdmobID");  // Get Register Database Admob ID

        // The listener's onChildAdded runs once for each child already under "AdmobID" and again
        // for each child added later. Each run calls prepareBanner, so two children produce two
        // banners.
        databaseReference.addChildEventListener(new AdmobIdListener()); // reads the SDK, banner and fullscreen ad IDs

        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // Enables the up arrow, whose press arrives in onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);  // ActionBar Add Back Button

        // Get data from the starting intent

        Intent intent = getIntent();
        // equals(0) compares against an autoboxed Integer, so the caller must put the extra as an
        // int. If the extra is absent, myData is null and the first equals call throws a
        // NullPointerException.
        Serializable myData = intent.getSerializableExtra("selectedId"); // selected category id

        // skin care  (make listview)

        if (myData.equals(0)){
            // Each branch pairs one title array with its subtitle array and sets the matching
            // mTitle entry. A value outside 0 to 7 matches no branch, so no adapter is set and the
            // list stays empty.
            MyAdapter adapter = new MyAdapter(this, skinTitle1, subskinTitle1);
            getSupportActionBar().setTitle(mTitle[0]);  // selected means skin care write in actionbar
            listView.setAdapter(adapter); // listview open in second activity
        }
        else if (myData.equals(1)){   // hair care
            MyAdapter adapter = new MyAdapter(this, hairTitle2, subhairTitle2);
            getSupportActionBar().setTitle(mTitle[1]);
            listView.setAdapter(adapter);
        }
        else if (myData.equals(2)){  // nail care
            MyAdapter adapter = new MyAdapter(this, nailTitle3, subnailTitle3);
            getSupportActionBar().setTitle(mTitle[2]);
            listView.setAdapter(adapter);
        }
        else if (myData.equals(3)){  // teeth care
            MyAdapter adapter = new MyAdapter(this, teethTitle4, subteethTitle4);
            getSupportActionBar().setTitle(mTitle[3]);
            listView.setAdapter(adapter);
        }
        else if (myData.equals(4)){ // beauty care
            MyAdapter adapter = new MyAdapter(this, beautyTitle5, subbeautyTitle5);
            getSupportActionBar().setTitle(mTitle[4]);
            listView.setAdapter(adapter);
        }
        else if (myData.equals(5)){ // makeup care
            MyAdapter adapter = new MyAdapter(this, makeupTitle6, submakeupTitle6);
            getSupportActionBar().setTitle(mTitle[5]);
            listView.setAdapter(adapter);
        }

        else if (myData.equals(6)){ // seasonal care
            MyAdapter adapter = new MyAdapter(this, seasonalTitle7, subseasonalTitle7);
            getSupportActionBar().setTitle(mTitle[6]);
            listView.setAdapter(adapter);
        }

        else if (myData.equals(7)){ // fitness care
            MyAdapter adapter = new MyAdapter(this, fitnessTitle8, subfitnessTitle8);
            getSupportActionBar().setTitle(mTitle[7]);
            listView.setAdapter(adapter);
        }

        // The listener is set after the adapter branch, so taps work whatever category was chosen.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int pos, long l) {
                Intent intent = new Intent(SecondActivity.this, WebViewActivity.class);  // next page web view activity
                // pos is the zero-based row index. For example, tapping the third hair care row
                // sends 2 together with selectedId 1, so WebViewActivity gets both the category
                // and the item within it.
                intent.putExtra("selectedPart", pos);
                // getIntent() here is the activity's method, so the category is taken from the
                // intent that started this screen, not from the new intent being built.
                intent.putExtra("selectedId", getIntent().getSerializableExtra("selectedId"));
                startActivity(intent);  // start next activity
            }
        });

    }



    /**
     * Relies on AId and BId being already set, which holds because its only caller assigns them
     * first. AId.toString() would throw if the database child had no SDK ID.
     */
    private void prepareBanner() {

        // The app ID from the database is passed to initialize before any ad is requested.
        MobileAds.initialize(this, AId.toString());  // initialize Mobile Ads with the SDK ID


        adView = new AdView(this);   // call Adview constuctor
        adView.setAdSize(AdSize.BANNER);  // banner size
        adView.setAdUnitId(BId);  // banner Id

        // create adRequest request

        AdRequest adRequest = new AdRequest.Builder()
                .build();
        // The request is sent only when the view has a size or a unit ID. AdSize.BANNER is set two
        // lines above.
        if (adView.getAdSize() != null || adView.getAdUnitId() != null) {
            adView.loadAd(adRequest);
        }
        // ad_View must exist in the second_activity layout, or findViewById returns null and
        // addView throws.
        LinearLayout ad_container = findViewById(R.id.ad_View); // banner container
        ad_container.addView(adView);  // show ad and here
        // adView keeps only the newest banner, while adViews keeps every banner created so
        // lifecycle calls reach all of them.
        adViews.add(adView);  // every banner, for pause, resume and destroy

    }



    // List Adpater

    // Inner class

    class MyAdapter extends ArrayAdapter<String> {
        Context context;

        String rTitle[];
        String rDesc[];

        /**
         * Passing title to super makes getCount equal to title.length, and tells ArrayAdapter that
         * textView1 is the text field in each row.
         */
        MyAdapter(Context c, String title[], String desc[]){
            super(c, R.layout.row, R.id.textView1, title);
            this.context = c;

            this.rTitle = title;
            this.rDesc = desc;
        }

        @NonNull
        @Override
        public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
            // A new row is inflated on every call instead of reusing convertView, and it uses the
            // application context's inflater. Passing false to inflate lets the ListView attach
            // the row itself.
            LayoutInflater myLayoutInflater = (LayoutInflater)getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View row = myLayoutInflater.inflate(R.layout.row, parent, false);

            ImageView image = row.findViewById(R.id.image);
            TextView myTitle = row.findViewById(R.id.textView1);  // first text in list
            TextView myDescription = row.findViewById(R.id.listSubTitle);  // second text in list

            // Every row shows the same drawable; only the two texts change with position.
            image.setImageResource(R.drawable.beautiful_icon);
            myTitle.setText(rTitle[position]);
            myDescription.setText(rDesc[position]);

            return row;
        }
    }

    /**
     * Maps each "AdmobID" child to Model and starts a banner from its IDs.
     */
    private class AdmobIdListener implements ChildEventListener {
        @Override
        public void onChildAdded(@NonNull DataSnapshot dataSnapshot, @Nullable String s) {
            // getValue builds a Model from the child's fields through Firebase's class mapping.
            Model model = dataSnapshot.getValue(Model.class);
            AId = model.getsdkID();
            BId = model.getbannerID();
            FId = model.getfullscreenID();

            prepareBanner();


        }

        /**
         * The other callbacks are empty, so a changed, moved or removed child does not update the
         * IDs or any banner already shown, and a read error is ignored.
         */
        @Override
        public void onChildChanged(@NonNull DataSnapshot dataSnapshot, @Nullable String s) {
        }

        @Override
        public void onChildRemoved(@NonNull DataSnapshot dataSnapshot) {
        }

        @Override
        public void onChildMoved(@NonNull DataSnapshot dataSnapshot, @Nullable String s) {
        }

        @Override
        public void onCancelled(@NonNull DatabaseError databaseError) {
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // home is the up arrow enabled in onCreate; finishing returns to the screen that started
        // this one. super still runs for every item.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Non-null only after prepareBanner has run, so the lifecycle methods use it as a sign that
     * adViews holds at least one banner.
     */
    private AdView adView;
    private List<AdView> adViews = new ArrayList<>();

    @Override
    public void onPause() {
        // Banners are paused before super.onPause so their activity stops while the screen is
        // still in a known state.
        if (adView != null) {
            for (AdView banner : adViews) banner.pause();
        }

        super.onPause();
    }

    @Override
    public void onResume() {
        // Banners resume after super.onResume, the reverse of the pause order.
        super.onResume();
        if (adView != null) {
            for (AdView banner : adViews) banner.resume();
        }
    }

    @Override
    public void onDestroy() {
        // Every banner is destroyed before super.onDestroy, so each is released while the activity
        // still exists.
        if (adView != null) {
            for (AdView banner : adViews) banner.destroy();
        }

        super.onDestroy();

    }

}
