create table if not exists sys_user (id bigint primary key, username varchar(64) not null unique, password varchar(128));
create table if not exists role (id bigint primary key, name varchar(64) not null);
create table if not exists auth (id bigint primary key, name varchar(64) not null);
create table if not exists user_role (id bigint primary key, user_id bigint not null, role_id bigint not null);
create table if not exists role_auth (id bigint primary key, role_id bigint not null, auth_id bigint not null);
create table if not exists login_log (id bigint primary key, username varchar(64), login_type varchar(16), login_status varchar(16));
