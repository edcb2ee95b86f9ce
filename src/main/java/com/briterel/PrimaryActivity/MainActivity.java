/*
 * Builds the home screen: a vertical list of eleven image-and-title rows plus a set of cards that
 * each open a rules screen, an email chooser, a share sheet or a web page. onCreate inflates the
 * layout first. It then looks up each card and attaches its click handler, starts the banner and
 * interstitial ad loads with one shared request, and finally wires the list to an adapter fed by
 * three parallel arrays. Back presses are intercepted to ask for confirmation before the activity
 * finishes.
 */
package com.briterel.PrimaryActivity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.briterel.RulesActivity.Dmca;
import com.briterel.RulesActivity.Privacy;
import com.briterel.RulesActivity.Terms;
import com.briterel.main.InterstitialLoadListener;
import com.briterel.main.ItemAdapter;
import com.briterel.main.ItemListener;
import com.briterel.poemsforchildren.R;

public class MainActivity extends AppCompatActivity{

    /**
     * Looked up once in onCreate; each id must exist in activity_main, or findViewById returns
     * null and the setOnClickListener call that follows throws.
     */
    public CardView privacyCard, termsCard, dmcaCard, feedbackCard, starCard, shareCard,playStoreCard, websiteCard ;

    public RecyclerView recyclerView;
    public ItemAdapter adapter;

    /**
     * A new builder is made on every back press, so no dialog state carries over from an earlier
     * press.
     */
    public AlertDialog.Builder dialogBuilder;

    //ad view
    public InterstitialAd interstitialAd;
    /**
     * The same request object is reused for both the interstitial load and the banner load.
     */
    public AdRequest adRequest;
    public AdView adView;

    /**
     * Replaces the default back behaviour: the activity closes only when Yes is chosen in the
     * confirmation dialog.
     */
    @Override
    public void onBackPressed(){

        dialogBuilder = new AlertDialog.Builder(MainActivity.this);
        dialogBuilder.setMessage("Do You Want To Exit?")
                .setTitle("Exit")
                .setCancelable(false) // Setting the cancelable() as false, meaning you can't undo it by pressing the back button.
                .setPositiveButton(
                        "Yes",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                finish();
                            }
                        })
                .setNegativeButton(
                        "No",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // Dismisses the dialog and leaves the activity running.
                                dialog.cancel();
                            }
                        })
                .show();

    }

 @Override
    public void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, otherwise each lookup
        // returns null.
        setContentView(R.layout.activity_main);

        privacyCard =  findViewById(R.id.privacyId);
        termsCard  = findViewById(R.id.termsId);
        dmcaCard = findViewById(R.id.dmcaId);
        feedbackCard  = findViewById(R.id.feedbackId);
        starCard  = findViewById(R.id.starId);
        shareCard  = findViewById(R.id.shareId);
        playStoreCard  = findViewById(R.id.playStoreId);
        websiteCard = findViewById(R.id.websiteId);


        // Each of the three rules cards shows a short toast and then starts its own screen with an
        // explicit intent.
        privacyCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(MainActivity.this, "Privacy", Toast.LENGTH_SHORT).show();
                startActivity(new Intent(MainActivity.this, Privacy.class));
            }
        });

        termsCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(MainActivity.this, "Terms", Toast.LENGTH_SHORT).show();
                startActivity(new Intent(MainActivity.this, Terms.class));
            }
        });

        dmcaCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(MainActivity.this, "Dmca", Toast.LENGTH_SHORT).show();
                startActivity(new Intent(MainActivity.this, Dmca.class));
            }
        });

        feedbackCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String recipientList = "contact@support.example";

                String subject = "Subject";
                String message = "I'm email body.";

                // EXTRA_EMAIL takes a String array, so the single address is wrapped in a
                // one-element array; the chooser lets the user pick which app sends it.
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/html");
                intent.putExtra(Intent.EXTRA_EMAIL, new String[]{recipientList});
                intent.putExtra(Intent.EXTRA_SUBJECT, subject);
                intent.putExtra(Intent.EXTRA_TEXT, message);

                Toast.makeText(MainActivity.this, "FeedBack", Toast.LENGTH_SHORT).show();
                startActivity(Intent.createChooser(intent, "Send Email"));

            }
        });

        starCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=com.briterel.poemsforchildren"));
                Intent chooser = Intent.createChooser(intent, "Open Website Using...");
                // The check runs on the bare intent, not on the chooser, so the chooser is started
                // only when some app can handle the URL; if none can, nothing opens, but the toast
                // still shows.
                if (intent.resolveActivity(getPackageManager()) != null) {
                    startActivity(chooser);
                }

                Toast.makeText(MainActivity.this, "Apps Review", Toast.LENGTH_SHORT).show();

            }
        });

        shareCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Shares the store link as plain text; unlike the view cards, this one starts the
                // chooser without checking for a handler first.
                Intent intent=new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_TEXT,"https://play.google.com/store/apps/details?id=com.briterel.poemsforchildren");

                intent.setType("text/plain");
                MainActivity.this.startActivity(Intent.createChooser(intent,"Share Now"));
                Toast.makeText(MainActivity.this, "Share", Toast.LENGTH_SHORT).show();
            }
        });

        playStoreCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Follows the same guarded open-then-toast pattern as the review card, with a
                // different URL.
                Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/dev?id=DEVELOPER_ID"));
                Intent chooser = Intent.createChooser(intent, "Open PlayStore ...");
                if (intent.resolveActivity(getPackageManager()) != null) {
                    startActivity(chooser);
                }

                Toast.makeText(MainActivity.this, "Visit our Google Play Store", Toast.LENGTH_SHORT).show();


            }
        });

        websiteCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same guarded pattern again, this time opening the website address.
                Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://website.example/"));
                Intent chooser = Intent.createChooser(intent, "Open PlayStore ...");
                if (intent.resolveActivity(getPackageManager()) != null) {
                    startActivity(chooser);
                }

                Toast.makeText(MainActivity.this, "Visit our Website", Toast.LENGTH_SHORT).show();
            }
        });


        //mobile ads init
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        //ad init
        adView = findViewById(R.id.adView);
        // Built once and shared by both ad loads below.
        adRequest = new AdRequest.Builder().build();
        // The interstitial's result is delivered to InterstitialLoadListener, which is given this
        // activity; nothing in this method reads the interstitialAd field.
        InterstitialAd.load(this, getString(R.string.interstitial_ad), adRequest, new InterstitialLoadListener(this));
        // The banner load starts after the interstitial load has been requested, using the same
        // request.
        adView.loadAd(adRequest);

        //ad finish



        recyclerView = findViewById(R.id.recyclerViewID);

        // The three arrays are parallel: index i in each describes the same row, so they must keep
        // the same length (eleven here) and the same order. Each titleKey entry is its title with
        // the spaces replaced by underscores.
        int[]imageSource ={R.drawable.abc1, R.drawable.abc2, R.drawable.abc3, R.drawable.abc4, R.drawable.abc5, R.drawable.abc6, R.drawable.abc7, R.drawable.abc8, R.drawable.abc9, R.drawable.abc10, R.drawable.abc11 };
        String[]title = {"মহানবী (সা) এর মহামূল্যবান বাণী (1)", "মহানবী (সা) এর মহামূল্যবান বাণী (2)", "মহানবী (সা) এর মহামূল্যবান বাণী (3)", "মহানবী (সা) এর মহামূল্যবান বাণী (4)", "মহানবী (সা) এর মহামূল্যবান বাণী (5)", "মহানবী (সা) এর মহামূল্যবান বাণী (6)", "মহানবী (সা) এর মহামূল্যবান বাণী (7)", "মহানবী (সা) এর মহামূল্যবান বাণী (8)", "মহানবী (সা) এর মহামূল্যবান বাণী (9)", "মহানবী (সা) এর মহামূল্যবান বাণী (10)", "মহানবী (সা) এর মহামূল্যবান বাণী (11)"};

        String[] titleKey = {"মহানবী_(সা)_এর_মহামূল্যবান_বাণী_(1)", "মহানবী_(সা)_এর_মহামূল্যবান_বাণী_(2)", "মহানবী_(সা)_এর_মহামূল্যবান_বাণী_(3)", "মহানবী_(সা)_এর_মহামূল্যবান_বাণী_(4)", "মহানবী_(সা)_এর_মহামূল্যবান_বাণী_(5)", "মহানবী_(সা)_এর_মহামূল্যবান_বাণী_(6)", "মহানবী_(সা)_এর_মহামূল্যবান_বাণী_(7)", "মহানবী_(সা)_এর_মহামূল্যবান_বাণী_(8)", "মহানবী_(সা)_এর_মহামূল্যবান_বাণী_(9)", "মহানবী_(সা)_এর_মহামূল্যবান_বাণী_(10)", "মহানবী_(সা)_এর_মহামূল্যবান_বাণী_(11)"};

        // The adapter receives this activity as its context, together with the three arrays.
        adapter = new ItemAdapter(this, imageSource,title,titleKey,new ItemListener() {

        });
        // Vertical and not reversed, so the first array entry appears at the top of the list.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL,false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);




    }
}
